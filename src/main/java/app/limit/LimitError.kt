package app.limit

/** Why an ad network could not be started (the network's error code and cause). */
class LimitError(val network: String, val code: Int, cause: Throwable?) :
    Exception("$network failed with code $code", cause)

package translatecommon

/** The result value of a translate screen before anything was translated. */
object IdleState

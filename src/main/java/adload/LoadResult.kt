package adload

/** State of one ad load. */
sealed class LoadResult(val state: String) {
    object Loading : LoadResult("loading")
    class Success(val data: Any?) : LoadResult("loaded")
    class Failure(val code: Int, val message: String?) : LoadResult("failed")
}

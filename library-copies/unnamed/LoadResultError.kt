// Library copy of AndroidX Paging (androidx.paging) PagingSource.LoadResult.Error, out of the build: the build uses the library itself.
package unnamed

data class LoadResultError(
        val throwable: Exception,
) : LoadResult() {
    /**
     * trimMargin strips everything up to each '|', so the output starts at "LoadResult.Error(".
     */
    override fun toString(): String = """LoadResult.Error(
                    |   throwable: $throwable
                    |) """.trimMargin()
}

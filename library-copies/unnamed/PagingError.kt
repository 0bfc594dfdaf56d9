// Library copy of androidx.paging LoadState.Error; only other Paging copies name it, out of the build: the build uses the library itself.
package unnamed

/**
 * endOfPaginationReached is always false for this state.
 */
class PagingError(
  val error: Throwable
) : LoadState(false) {
  override fun equals(other: Any?): Boolean =
    other is PagingError && endOfPaginationReached == other.endOfPaginationReached && error == other.error

  /**
   * Uses the same two fields as equals, so equal errors hash alike.
   */
  override fun hashCode(): Int = endOfPaginationReached.hashCode() + error.hashCode()

  override fun toString(): String = "Error(endOfPaginationReached=$endOfPaginationReached, error=$error)"
}

/*
 * Compare screen state; defaults: idle, no error, online, no rows, no-op retry.
 */
package unnamed

data class CompareViewState(
  val isLoading: Boolean = false,
  val isError: Boolean = false,
  val isOnline: Boolean = true,
  val data: List<CompareViewData> = emptyList(),
  val onRetryClick: () -> Unit = { }
)

/*
 * Pairs report view data with an online flag as one state.
 */
package unnamed

public data class LoadedState19(
  public val viewData: ReportViewData,
  public val isOnline: Boolean,
) : ViewStateBase() {
  override fun toString(): String = "Loaded(viewData=$viewData, isOnline=$isOnline)"
}

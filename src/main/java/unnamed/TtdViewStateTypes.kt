package unnamed

/**
 * The state of the things-to-do list's search-debug bottom sheet (TtdViewState.debugBottomSheetState,
 * read by TtdFragment). TtdViewModel starts it as Default under the name TtdScreenMode.
 */
enum class DebugBottomSheetState {
    Default,
}

/** TtdViewModel names the debug bottom sheet's state TtdScreenMode. */
typealias TtdScreenMode = DebugBottomSheetState

/**
 * The call to action under a filtered list with too few results (TtdViewState.overfilteredCta):
 * TtdViewModel.getEmptyState gives NO_RESULTS for no product and FEW_RESULTS for one to four.
 */
enum class OverfilteredCta {
    NO_RESULTS,
    FEW_RESULTS,
}

/** TtdViewModel names the overfiltered call to action TtdEmptyState. */
typealias TtdEmptyState = OverfilteredCta

/**
 * Whether a destination's list shows its categories filtered or not (TtdViewState.currentTtdFilterMode):
 * TtdViewModel switches it after a first page and tracks each switch once.
 */
sealed interface TtdFilterMode

/** No category is applied. */
object DefaultCategoriesLabel : TtdFilterMode

/** A category or a category group is applied. */
object FilteredCategoriesLabel : TtdFilterMode

/** TtdViewModel names the filter mode CategoriesFilterLabel. */
typealias CategoriesFilterLabel = TtdFilterMode

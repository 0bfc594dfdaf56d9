package unnamed

/**
 * The things-to-do list screen's load state (TtdViewState.state): ZERO_STATE before the first
 * search, then LOADING, LOADED, NO_RESULTS or ERROR, as TtdViewModel, TtdUpdateSuspendLambda and
 * TtdFragment set and read it. The order of the entries is chosen: not shown in the code.
 */
enum class TtdState {
    ZERO_STATE,
    LOADING,
    LOADED,
    NO_RESULTS,
    ERROR,
}

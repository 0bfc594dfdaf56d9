package unnamed

/**
 * The explore screen's state: loading (Loading2), loaded (LoadedState17) or failed (ErrorState10).
 */
sealed class ExploreState

package unnamed

/**
 * The state of the add-to-cart confirmation sheet: loaded (LoadedState) or failed (ErrorState2).
 */
abstract class UiState

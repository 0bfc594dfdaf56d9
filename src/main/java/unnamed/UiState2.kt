package unnamed

/** The hometown geo search's results state (Loaded3: the results found). */
abstract class UiState2

package unnamed

/**
 * A screen state that can be an error or offline state with a retry (RetryErrorState, OfflineState4): the
 * article screen's error states (ArticlesViewModel.uiState).
 */
abstract class OfflineBase : UiState()

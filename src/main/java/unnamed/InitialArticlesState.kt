package unnamed

/** The article screen (ArticlesViewModel.uiState) before its article has loaded. */
object InitialArticlesState : UiState()

package unnamed

import kotlin.coroutines.Continuation

// The names ArticlesFragmentActions (the article screen's resume, back, close and retry actions) reads the
// article screen's members and steps by, joined to the classes that hold them.

/** The article screen's analytics pages: the article and its photo viewer (AnalyticsScreenType). */
typealias ArticlePage = AnalyticsScreenType

/** The loaded article (ArticlesViewModel.uiState): ArticlesUiState, whose content is the actions' data. */
typealias ArticleLoadedState = ArticlesUiState

/**
 * The retry's article load: MultiStateSuspendLambda2 in the form its kind 0 is launched in (view model,
 * article id, the reload flag, no completion, kind 0).
 */
typealias ArticleSaveButtonLambda = MultiStateSuspendLambda2

/**
 * The back (kind 0) and close (kind 1) steps: the view model's event step (ActionDispatchLambda), which
 * sends the screen's event for the kind on the view model's event channel.
 */
@Suppress("UNUSED_PARAMETER")
fun ArticlesActionLambda(viewModel: ArticlesViewModel, completion: Continuation<*>?, kind: Int): ActionDispatchLambda =
    ActionDispatchLambda(viewModel, kind)

/** The article screen's tracker: the view model's tracking use case. */
val ArticlesViewModel.tracker: MultiRoleHolder
    get() = trackingUseCase

/** Tracks the article screen's [page] as the screen shown (MultiRoleHolder.trackScreen). */
fun MultiRoleHolder.trackPage(page: ArticlePage) = trackScreen(page)

/** Whether the loaded article shows its photo viewer (ArticlesUiState.Content.isPhotoViewerShown). */
fun ArticlesViewModel.isPhotoViewerShown(): Boolean =
    (uiState.value as? ArticlesUiState)?.content?.isPhotoViewerShown == true

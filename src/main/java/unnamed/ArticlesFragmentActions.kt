/*
 * Handles four fragment callbacks on the articles view model, chosen by kind: page tracking, back
 * navigation, close, and save-then-reload. Each branch reads articlesViewModel afresh from the
 * fragment, and coroutine work runs in that view model's viewModelScope.
 */
package unnamed

import com.velvizo.android.articles.ui.screen.ArticlesFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArticlesFragmentActions(
    val fragment: ArticlesFragment,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.articlesViewModel
                val tracker = viewModel.tracker
                // Tracks whichever page is visible: the photo viewer when it is shown, else the
                // article.
                if (viewModel.isPhotoViewerShown()) {
                    tracker.trackPage(ArticlePage.PhotoViewer)
                } else {
                    tracker.trackPage(ArticlePage.Article)
                }
            }
            1 -> {
                val viewModel = fragment.articlesViewModel
                if (viewModel.isPhotoViewerShown()) {
                    val uiState = viewModel.uiState
                    // A state other than ArticleLoadedState is left unchanged, but the Article
                    // page is still tracked.
                    val loaded = uiState.value as? ArticleLoadedState
                    if (loaded != null) {
                        // Leave the photo viewer while keeping the loaded article
                        val data = loaded.data.copy(isPhotoViewerShown = false)
                        uiState.value = ArticleLoadedState(data)
                    }
                    viewModel.tracker.trackPage(ArticlePage.Article)
                } else {
                    // With no photo viewer open, the back work runs as ArticlesActionLambda
                    // variant 0.
                    viewModel.viewModelScope.launch(block = ArticlesActionLambda(viewModel, null, 0) as suspend CoroutineScope.() -> Unit)
                }
            }
            2 -> {
                val viewModel = fragment.articlesViewModel
                viewModel.tracker.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CLOSE))
                // The CLOSE tap is tracked before the close work is launched.
                viewModel.viewModelScope.launch(block = ArticlesActionLambda(viewModel, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val viewModel = fragment.articlesViewModel
                val articleId = viewModel.articleId
                viewModel.viewModelScope.launch(block = ArticleSaveButtonLambda(viewModel, articleId, true, null, 0) as suspend CoroutineScope.() -> Unit)
                // launch returns without waiting, so reload starts before the save coroutine has
                // finished and possibly before it has begun.
                viewModel.reload()
            }
        }
    }
}

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The articles screen's retry action on its error (id 1) and offline (id 2) states: both load the
 * article again as a reload and reload the screen, as the screen's retry (ArticlesFragmentActions) does.
 */
class RetryClickHandler(
    val viewModel: ArticlesViewModel,
    val id: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(
            block = MultiStateSuspendLambda2(viewModel, viewModel.articleId, true, null, 0) as suspend CoroutineScope.() -> Unit)
        viewModel.reload()
    }
}

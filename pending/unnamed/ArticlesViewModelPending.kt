package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// ArticlesViewModel's members that nothing outside the class calls and whose names exist nowhere
// yet (split method): moved unchanged, with the class as receiver. sendNetworkStateEvent needs
// NetworkState/OnlineNetworkState/OfflineNetworkState and ArticleTextAction; selectProduct needs
// ArticleEventAction and ProductSelectionAction.

fun ArticlesViewModel.sendNetworkStateEvent(text: String) {
    // The network state is sampled once, when this is called.
    val networkState: NetworkState = if (networkStateUseCase.isEnabled()) OnlineNetworkState else OfflineNetworkState
    viewModelScope.launch(block = ArticleTextAction(this, text, networkState, null, 12))
}

fun ArticlesViewModel.selectProduct(productCode: String) {
    // The two coroutines are launched independently, so the product selection does not wait
    // for the event action.
    viewModelScope.launch(block = ArticleEventAction(this, null, 2))
    viewModelScope.launch(block = ProductSelectionAction(this, productCode, null, 0))
}

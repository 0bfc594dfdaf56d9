package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A view model's one-shot coroutine launched in its viewModelScope; kind picks the view model and
 * the step. Kind 4: AddToCartConfirmationViewModel.emitEffect sends the wishlist outcome to the
 * screen's effects. Kind 16: SearchGeoViewModel's search for the query (runSearch).
 */
class ViewModelTask(
    private val viewModel: BaseViewModel,
    private val argument: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> (viewModel as AddToCartConfirmationViewModel)._effects.emit(argument as ErrorAction)
            16 -> (viewModel as SearchGeoViewModel).runSearch(argument as String)
            else -> throw IllegalStateException("ViewModelTask kind $kind")
        }
    }
}

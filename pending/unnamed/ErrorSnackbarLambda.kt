/*
 * Error handler for the wishlist share view model. invoke builds a fresh instance holding the
 * caught Throwable and runs it at once. The message is the connected text when
 * networkStateUseCase.isEnabled() is true and the offline text otherwise. Variant 0 uses the plain
 * texts and any other variant the alternate texts. snackbarProviderFactory builds the snackbar
 * from that message and the error, and a SuspendTask carrying it is launched in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorSnackbarLambda(val viewModel: WishlistShareViewModel, completion: Continuation<Any?>?, val variant: Int) : SuspendLambda(3, completion), Function3<ErrorCollector, Throwable, Continuation<Any?>, Any?> {
    var error: Throwable? = null

    override operator fun invoke(p1: ErrorCollector, p2: Throwable, p3: Continuation<Any?>): Any? {
        // Any non-zero variant is normalised to 1, which invokeSuspend treats the same as any
        // other non-zero value.
        val lambda = when (this.variant) {
                0 -> {
                    val lambda = ErrorSnackbarLambda(this.viewModel, p3, 0)
                    lambda.error = p2
                    lambda
                }
                else -> {
                    val lambda = ErrorSnackbarLambda(this.viewModel, p3, 1)
                    lambda.error = p2
                    lambda
                }
            }
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED

        when (this.variant) {
            0 -> {
                result.getOrThrow()
                val throwable = this.error
                val snackbarMessage = if (this.viewModel.networkStateUseCase.isEnabled()) ConnectedErrorText else OfflineErrorText
                val snackbarData: SnackbarData.Generic = this.viewModel.snackbarProviderFactory.createSnackbar(snackbarMessage, throwable)

                // The snackbar work runs in a separate coroutine, so this handler returns Unit
                // without suspending.
                this.viewModel.viewModelScope.launch(block = SuspendTask(this.viewModel, snackbarData, null, 2) as suspend CoroutineScope.() -> Unit)

                return Unit
            }
            else -> {
                result.getOrThrow()
                val throwable = this.error
                val snackbarMessage = if (this.viewModel.networkStateUseCase.isEnabled()) ConnectedAlternateErrorText else OfflineAlternateErrorText
                val snackbarData: SnackbarData.Generic = this.viewModel.snackbarProviderFactory.createSnackbar(snackbarMessage, throwable)

                this.viewModel.viewModelScope.launch(block = SuspendTask(this.viewModel, snackbarData, null, 2) as suspend CoroutineScope.() -> Unit)

                return Unit
            }
        }
    }
}

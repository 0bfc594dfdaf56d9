/*
 * Composable content that ignores its argument, remembers a coroutine scope and renders ticket
 * redemption with state and a DialogDismissAction built on resultRef.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.jvm.internal.Ref

class PlaceholderContentLambda(val state : ActionFlowViewModel, val resultRef : Ref.ObjectRef<Any>) {

    @Composable
    operator fun invoke(it: () -> Unit) {
        val coroutineScope = rememberCoroutineScope()
        val dismissAction = DialogDismissAction(7, resultRef)
        TicketRedemptionUi.renderTicketRedemption(coroutineScope, state, dismissAction)
    }
}

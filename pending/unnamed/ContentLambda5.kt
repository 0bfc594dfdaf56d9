/*
 * Renders the booking edit card inside a dialog body, with a coroutine scope it remembers across
 * recompositions; the card's dismiss callback runs a DialogDismissAction built with 0 and
 * resultRef.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.jvm.internal.Ref
import unnamed.BookingEditCardScreen.EditBookingCard

class ContentLambda5(private val title: String, private val state: ChangeCardCancelViewModel, private val resultRef: Ref.ObjectRef<*>) {
    @Composable
    operator fun invoke(onDismissRequest: () -> Unit) {
        val scope = rememberCoroutineScope()
        EditBookingCard(scope, title, state, { DialogDismissAction(0, resultRef)() })
    }
}

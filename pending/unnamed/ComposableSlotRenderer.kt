/*
 * Shows PayNowSheet with this renderer's fields, a remembered coroutine scope and a
 * DialogDismissAction built from 4 and resultRef.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

public class ComposableSlotRenderer(
  
  private val state: PayNowViewModel,
  
  private val navigator: BookingDetailsAction,
  
  private val theme: SerializerFactory2,
  
  private val callbacks: BookingDetailsClickAction,
  
  private val resultRef: Ref.ObjectRef<DialogAction?>,
) {
  @Composable
  public operator fun invoke(it: () -> Unit) {
    // The scope stays the same across recompositions and is cancelled when this call leaves the
    // composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    val onDismissPayNowSheet = DialogDismissAction(4, resultRef)
    PayNowSheet(state, scope, navigator, theme, callbacks, onDismissPayNowSheet)
  }
}

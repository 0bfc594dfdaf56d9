/*
 * Runs one of two actions on a shared reference: action 6 passes the reference to RealWebSocket.c,
 * and any other action dismisses the dialog it holds or does nothing when the reference is empty.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket

class DialogDismissAction(
    val action: Int,
    val dialogRef: Ref.ObjectRef<*>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (action) {
            6 -> {
                RealWebSocket.c(dialogRef)
            }
            else -> {
                val dialog = dialogRef.element as DismissibleDialog?
                if (dialog != null) {
                    dialog.dismiss()
                    Unit
                } else {
                    Unit
                }
            }
        }
    }
}

// Library copy of Compose UI's Android autofill bounds callback (requests autofill for a layout node's bounds); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.Rect
import android.view.autofill.AutofillManager
import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class AutofillBoundsRequest(val holder: AutofillController, val node: LayoutNode) : Lambda<Unit>(
    4
), Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // Overwrites the shared holder.bounds on every call, then passes it to requestAutofill
        // with this node's semantics id.
        holder.bounds.set(left, top, right, bottom)
        (holder.authState.autofillManager as AutofillManager).requestAutofill(
            holder.view, node.semanticsId, holder.bounds
        )
    }
}

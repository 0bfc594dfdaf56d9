/*
 * Answers a per-item query against the fixed target, chosen by kind: six kinds call
 * CatalogScope.valueFor, kind 7 calls alternateValueFor, kind 4 compares a View's id, and any
 * other kind passes target + 1.
 */
package unnamed

import android.view.View

public class NodeFilter(
    val target: Int,
    val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(collection: Any): Any? {
        return when (kind) {
            0, 1, 2, 3, 5, 6 -> (collection as CatalogScope).valueFor(target)
            4 -> ((collection as View).id == target)
            7 -> (collection as CatalogScope).alternateValueFor(target)
            else -> com.amplitude.android.sessionreplay.a.a(collection as LayoutNode4, target + 1)
        }
    }
}

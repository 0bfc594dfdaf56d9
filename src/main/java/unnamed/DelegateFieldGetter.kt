/*
 * Looks up DelegatingNode's declared field delegate by reflection and makes it accessible,
 * returning null if anything throws.
 */
package unnamed

import androidx.compose.ui.node.DelegatingNode

object DelegateFieldGetter : Function0<Any?> {
    override fun invoke(): Any? {
        return try {
            DelegatingNode::class.java.getDeclaredField("delegate").apply { isAccessible = true }
        } catch (t: Throwable) {
            null
        }
    }
}

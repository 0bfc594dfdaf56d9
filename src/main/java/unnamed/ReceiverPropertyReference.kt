/*
 * A bound property reference whose get() result depends on kind. Kind 3 returns the simple class
 * name of the receiver, and any other kind reads value from a StateValue receiver.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ReceiverPropertyReference(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = when (kind) {
        // The cast fails if the receiver is null, and the other branch fails for a receiver that
        // is not a StateValue.
        3 -> (receiver as Any).javaClass.simpleName
        else -> (receiver as StateValue).value
    }
}

/*
 * Resets the holder's current state to inactive with the captured start and end values. It then
 * passes that state to the owner's update callback, if one is set.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ResetStateAction(
    @JvmField val callbackHolder: StateHolderNode,
    @JvmField val startValue: Long,
    @JvmField val endValue: Long,
    @JvmField val mainCallback: CallbackOwner,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val holder = callbackHolder
        holder.currentState().active = false
        holder.currentState().start = startValue
        holder.currentState().end = endValue
        val callback = mainCallback.callbacks.onUpdate()
        if (callback != null) {
            callback.invoke(holder.currentState())
        }
    }
}

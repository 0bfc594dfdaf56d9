/*
 * A mutable property reference for hour on TimeSelectionState, shared through INSTANCE. get and
 * set cast the receiver and access hour directly.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class HourPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as TimeSelectionState).hour
    }

    /**
     * A null value is accepted and stored; a non-Int value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TimeSelectionState).hour = value as Int?
    }

    companion object {
        @JvmField
        val INSTANCE = HourPropertyReference(
            TimeSelectionState::class.java,
            "hour",
            "getHour()Ljava/lang/Integer;",
            0
        )
    }
}

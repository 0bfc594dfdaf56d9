// Library copy of kotlinx-datetime's TimeFieldContainer::hourOfAmPm property reference (ReadingControl is its TimeFieldContainer); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to ReadingControl.hourOfAmPm. Get and set cast the receiver, so any other
 * type throws.
 */
object HourOfAmPmProperty : MutablePropertyReference1Impl(
    ReadingControl::class.java,
    "hourOfAmPm",
    "getHourOfAmPm()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingControl).hourOfAmPm
    }

    /**
     * Null is accepted because the value is cast to Int?.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingControl).hourOfAmPm = (value as Int?)
    }
}

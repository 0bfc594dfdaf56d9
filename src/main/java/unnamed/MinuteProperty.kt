/*
 * Property reference named minute on ReadingControl. get returns the receiver's lower, and set
 * stores the value, cast to Int?, in defaultValue.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UpdateMinuteLambda : MutablePropertyReference1Impl(ReadingControl::class.java, "minute", "getMinute()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReadingControl).lower
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReadingControl).defaultValue = value as Int?
    }
}

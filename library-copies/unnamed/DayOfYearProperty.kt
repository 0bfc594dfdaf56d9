// Library copy of kotlinx-datetime's DateFieldContainer::dayOfYear property reference; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [DayOfYearHolder.dayOfYear]. */
object DayOfYearProperty : MutablePropertyReference1Impl(
    DayOfYearHolder::class.java,
    "dayOfYear",
    "getDayOfYear()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as DayOfYearHolder).dayOfYear

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DayOfYearHolder).dayOfYear = value as Int?
    }
}

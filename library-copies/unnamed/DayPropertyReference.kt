// Library copy of kotlinx-datetime's DateFieldContainer::day property reference (DayOfYearHolder is its DateFieldContainer); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to DayOfYearHolder.day, described by its getter signature with a boxed
 * Integer.
 */
internal object DayPropertyReference1 : MutablePropertyReference1Impl(
      DayOfYearHolder::class.java,
      "day",
      "getDay()Ljava/lang/Integer;",
      0,
    ) {
      override
      fun  get(receiver: Any): Any? {
        return (receiver as DayOfYearHolder).day
      }

      override
      /**
       * A null value clears day; a value that is not an Int fails the cast.
       */
      fun  set(receiver: Any, `value`: Any?) {
        (receiver as DayOfYearHolder).day = value as Int?
      }
    }

// Library copy of kotlinx-datetime's internal amPm property reference (IncompleteLocalTime.amPm, an AmPmMarker) used by its format fields; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Unbound reference to ReadingControl.amPm, so the receiver is supplied on each call.
 */
object AmPmPropertyReference : MutablePropertyReference1Impl(
  ReadingControl::class.java,
  "amPm",
  "getAmPm()Lkotlinx/datetime/format/AmPmMarker;",
  0
) {
  /**
   * A receiver that isn't a ReadingControl throws ClassCastException.
   */
  public override fun get(receiver: Any): Any? {
      val value: Any? = (receiver as ReadingControl).amPm
      return value
  }
  
  /**
   * Setting null is accepted because the cast target is AmPmMarker?.
   */
  public override fun set(receiver: Any, value: Any?) {
      (receiver as ReadingControl).amPm = value as AmPmMarker?
  }
}

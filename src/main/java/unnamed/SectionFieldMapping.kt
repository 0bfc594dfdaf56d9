/*
 * Pairs an optional Conversions API section with a custom event field. equals compares both by
 * reference, and two null sections count as equal. hashCode computes 31 × the section hash (0 for
 * null) plus the field hash.
 */
package unnamed

import com.facebook.appevents.cloudbridge.ConversionsAPISection as CustomEventSection
import com.facebook.appevents.cloudbridge.ConversionsAPICustomEventField as CustomEventField

class SectionFieldMapping(
  val section: CustomEventSection?,
  val field: CustomEventField,
) {
  override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SectionFieldMapping) return false
    if (section !== other.section) return false
    if (field !== other.field) return false
    return true
  }

  override fun hashCode(): Int {
    var result: Int = section?.hashCode() ?: 0
    result = 31 * result + field.hashCode()
    return result
  }

  override fun toString(): String {
    return "SectionCustomEventFieldMapping(section=" + section + ", field=" + field + ")"
  }
}

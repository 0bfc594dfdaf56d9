/*
 * Analytics event labelled vi_password_field_lost_focus. Its params map carries the field name,
 * the rule checks map and three check keys whose values are null, and it ignores the event name,
 * context and params type. Equality and toString rely only on fieldName and ruleChecks, with the
 * null checks written as constants.
 */
package unnamed

import kotlin.collections.LinkedHashMap

class AnalyticsPasswordFieldLostFocus(
    val fieldName: String,
    val ruleChecks: LinkedHashMap<String?, Boolean?>
) : ComposeUiUtils2() {
  override val label: String
    get() = "vi_password_field_lost_focus"

  override fun emptyMapFor(
    eventName: String?,
    context: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, Any?> = mapOf(
          "field_name" to fieldName,
          "rule_checks" to ruleChecks,
          "MINIMUM_LENGTH_CHECK" to null,
          "UPPERCASE_CHECK" to null,
          "DIGIT_CHECK" to null
      )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsPasswordFieldLostFocus) return false
    return fieldName == other.fieldName && ruleChecks == other.ruleChecks
  }

  // The three check values are always null and take part in the hash as zeros.
  override fun hashCode(): Int = (fieldName.hashCode() * 31 + ruleChecks.hashCode()) * 29791

  override fun toString(): String =
      "AnalyticsPasswordFieldLostFocus(fieldName=$fieldName, ruleChecks=$ruleChecks, MINIMUMLENGTHCHECK=null, UPPERCASECHECK=null, DIGITCHECK=null)"
}

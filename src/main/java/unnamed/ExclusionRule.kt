/*
 * Holds one rule: a description, a regex to match and a rule id.
 */
package unnamed

data class ExclusionRule(
  val description: String,
  val matchingRegex: String,
  val ruleId: String
)

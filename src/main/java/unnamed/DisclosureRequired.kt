/*
 * Assessment result that carries a disclosure and prints it after a prefix.
 */
package unnamed

public class DisclosureRequired(
  public val disclosure: Disclosure
) : AssessmentResult {
  public override fun toString(): String = "Disclosure required: $disclosure"
}

/*
 * Pairs a maximum traveler count with a list of age bands.
 */
package unnamed

public data class PaxRules2(
  public val maxTravelers: Int,
  public val ageBands: ArrayList<Any?>,
) {
  override fun toString(): String = "PaxRules(maxTravelers=$maxTravelers, ageBands=$ageBands)"
}

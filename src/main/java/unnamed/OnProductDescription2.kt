/*
 * Wraps a description string; its toString prints the name OnProductDescription.
 */
package unnamed

public data class OnProductDescription2(
  public val description: String,
) {
  override fun toString(): String = "OnProductDescription(description=$description)"
}

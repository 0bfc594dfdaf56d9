/*
 * Immutable name and value string pair with data-class equality and copying.
 */
package unnamed

public data class AudienceAttribute(
  public val name: String,
  public val `value`: String
)

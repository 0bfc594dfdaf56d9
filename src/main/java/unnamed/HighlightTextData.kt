/*
 * Pairs a highlight color with a delimiter that defaults to a colon.
 */
package unnamed

public data class HighlightTextData(
  private val delimiter: String = ":",
  val highlightColor: HighlightColor
)

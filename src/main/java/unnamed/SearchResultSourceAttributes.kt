/*
 * Implements ArticleAttributes with a single candidateSourceRef string value.
 */
package unnamed

public data class SearchResultSourceAttributes(
  val candidateSourceRef: String,
) : ArticleAttributes

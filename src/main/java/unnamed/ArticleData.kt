/*
 * Holds an article's GraphQL type name and CMS attributes, and toString prints it as Article.
 */
package unnamed

data class ArticleData(
  val __typename: String,
  val cmsArticleAttributes: CmsArticleAttributes
) {
  override fun toString(): String =
    "Article(__typename=" + __typename + ", cmsArticleAttributes=" + cmsArticleAttributes + ")"
}

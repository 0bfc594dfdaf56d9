/*
 * Plain value type grouping everything an article header shows, compared field by field.
 */
package unnamed

data class ArticleHeaderViewData(
  val heroImageSource: ImageSource,
  val headline: String,
  val subhead: String,
  val htmlIntroduction: String,
  val authorCardData: AuthorCardData
)

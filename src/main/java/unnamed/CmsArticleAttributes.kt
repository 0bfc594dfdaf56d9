package unnamed

import java.time.LocalDate

/** The data of ArticleQuery, as ArticleResponseAdapter reads it: the article, or null. */
data class ArticleQueryData(val article: ArticleData?) : com.apollographql.apollo.api.Query.Data

/** An article (CmsArticleAttributes in ArticleQuery's document), as ArticleAdapter reads it. */
data class CmsArticleAttributes(
    val heroImage: HeroImage,
    val headline: String,
    val subhead: String?,
    val author: Profile?,
    val date: LocalDate?,
    val readingTime: Int?,
    val introduction: Any?,
    val sections: List<SectionValue>?,
)

/** An article's author, as ProfileAdapter reads it; profilePhoto is a CmsImage like the hero image. */
data class Profile(val name: String, val profilePhoto: HeroImage, val bio: Any?)

/** One article section with its type name, as SectionAdapter reads it. */
data class SectionValue(val __typename: String, val cmsArticleSectionAttributes: CmsArticleSectionAttributes)

/** A section's image and its credit, as PhotoAdapter reads them. */
data class Image3(val photo: Photo2?, val photoCredit: String?)

/** The products of a section's product shelf, as ItemsAdapter reads them. */
data class ProductShelfData(val items: List<Booking?>)

/** One product of an article's product shelf, as BookingAdapter reads it. */
data class Booking(val __typename: String, val productAttributes: ExploreProductAttributes)

package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

// The schema names of ArticleQuery's selections (ArticleQuerySelections, ArticleFragments, CmsContentSelections)
// that no file holds: the CmsArticle and CmsImage types, the rich-text scalar of the introduction and the
// author's bio, and the selections of the CmsImageAttributes, CmsArticleSectionAttributes and CmsArticleAttributes
// fragments, as ArticleQuery's document gives them.

/** The CmsArticle type, the article field's type in ArticleQuery's document. */
object CmsArticleType {
    @JvmField
    val type: ObjectType = ObjectType.Builder("CmsArticle").build()
}

/** The CmsImage type (the hero image, the author's profilePhoto and a section image's photo). */
object CmsImageType {
    @JvmField
    val type: ObjectType = ObjectType.Builder("CmsImage").build()
}

/** A section image's photo, a CmsImage. */
typealias CmsPhoto = CmsImageType

/** The section image's type, as CmsContentSelections names it. */
typealias CmsArticleSectionImage = CmsArticleSectionImageSchema

/**
 * The scalar of the article's introduction and the author's bio (read as untyped JSON, NullableAnyAdapter).
 * chosen: not shown in the code (the scalar's name)
 */
object TextTypes {
    @JvmField
    val type: CustomScalarType = CustomScalarType("RichText", "kotlin.Any")
}

/** The CmsImageAttributes fragment: `caption sizes { width height url }`. */
object CmsImageFragmentSelections {
    @JvmField
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("caption", GraphQLString.type).build(),
        CompiledField.Builder("sizes", CmsImageSizeType.CMS_IMAGE_SIZE.notNull().list().notNull()).selections(
            listOf(
                CompiledField.Builder("width", GraphQLInt.type).build(),
                CompiledField.Builder("height", GraphQLInt.type).build(),
                CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
            )
        ).build(),
    )
}

/** The CmsArticleSectionAttributes fragment: CmsContentSelections' section fields. */
object CmsArticleSectionSelections {
    @JvmField
    val sectionSelections: List<CompiledSelection> = CmsContentSelections.contentSelections
}

/** The CmsArticleAttributes fragment: ArticleFragments' article fields. */
object CmsArticleSelections {
    @JvmField
    val selections: List<CompiledSelection> = ArticleFragments.articleFields
}

/*
 * Builds Apollo compiled selection sets for CMS article content by nesting each list inside the
 * next. contentSelections selects header, image, subhead, text and shelf; image reaches photo
 * through cmsImageSelections, and shelf reaches items through shelfSelections and
 * productSelections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Object properties initialize top to bottom, so each list must be declared before any list that
 * nests it, or the outer list would receive null.
 */
object CmsContentSelections {
  /**
   * __typename is selected as non-null, and the CmsImage inline fragment adds
   * CmsImageFragmentSelections only when the object's type is CmsImage.
   */
  val cmsImageSelections: List<CompiledSelection> = listOf(
    Field.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("CmsImage", listOf("CmsImage")).selections(CmsImageFragmentSelections.selections).build()
  )

  val imageSelections: List<CompiledSelection> = listOf(
    Field.Builder("photo", CmsPhoto.type).selections(cmsImageSelections).build(),
    Field.Builder("photoCredit", GraphQLString.type).build()
  )

  val productSelections: List<CompiledSelection> = listOf(
    Field.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("Product", listOf("Product")).selections(ProductFragmentSelections.productSelections).build()
  )

  /**
   * items is a non-null list of ProductTypeHolder.productType, and each element is selected with
   * productSelections.
   */
  val itemsSelections: List<CompiledSelection> = listOf(
    Field.Builder("items", (ProductTypeHolder.productType.list()).notNull()).selections(productSelections).build()
  )

  val shelfSelections: List<CompiledSelection> = listOf(
    Field.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("CmsProductShelf", listOf("CmsProductShelf")).selections(itemsSelections).build()
  )

  val contentSelections: List<CompiledSelection> = listOf(
    Field.Builder("header", GraphQLString.type).build(),
    Field.Builder("image", CmsArticleSectionImage.type).selections(imageSelections).build(),
    Field.Builder("subhead", GraphQLString.type).build(),
    Field.Builder("text", TextTypes.type).build(),
    Field.Builder("shelf", CmsArticleShelfKey.type).selections(shelfSelections).build()
  )
}

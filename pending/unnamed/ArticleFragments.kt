package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

/**
 * Properties initialise top to bottom, so each list must be declared before the lists that
 * reference it, or they capture null.
 */
object ArticleFragments {

    /**
     * The CmsImage fragment here passes an empty list as its third argument, unlike
     * cmsImageFieldsWithSelections.
     */
    @JvmField
    val cmsImageFields = listOf(
        CompiledField("__typename", FieldType.createNonNullType(CoreTypes.stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("CmsImage", PayloadUtils.possibleTypesList("CmsImage", "CmsImage", "typeCondition", "possibleTypes"), emptyList(), CmsContentSelections.imageSelections)
    )

    /**
     * Same as cmsImageFields, but the image selections are also passed as the fragment's own list.
     * profilePhoto uses this variant.
     */
    @JvmField
    val cmsImageFieldsWithSelections = listOf(
        CompiledField("__typename", FieldType.createNonNullType(CoreTypes.stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("CmsImage", PayloadUtils.possibleTypesList("CmsImage", "CmsImage", "typeCondition", "possibleTypes"), PayloadUtils.selectionsList("selections", CmsContentSelections.imageSelections), CmsContentSelections.imageSelections)
    )

    @JvmField
    val authorFields = listOf(
        CompiledField("name", FieldType.createNonNullType(CoreTypes.stringType, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("profilePhoto", FieldType.createObjectType(CmsImageType.type, "profilePhoto", "name", "type"), null, emptyList(), PayloadUtils.selectionsList("selections", cmsImageFieldsWithSelections), cmsImageFieldsWithSelections),
        CompiledField("bio", TextTypes.type, null, StaticHelpers.typedFieldList(TextTypes.type, "bio", "name", "type"), emptyList(), emptyList())
    )

    @JvmField
    val cmsArticleSectionFields = listOf(
        CompiledField("__typename", FieldType.createNonNullType(CoreTypes.stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("CmsArticleSection", PayloadUtils.possibleTypesList("CmsArticleSection", "CmsArticleSection", "typeCondition", "possibleTypes"), emptyList(), CmsArticleSectionSelections.sectionSelections)
    )

    /**
     * heroImage nests cmsImageFields, author nests authorFields and sections nests
     * cmsArticleSectionFields. Only headline is built as non-null here.
     */
    @JvmField
    val articleFields = listOf(
        CompiledField("heroImage", FieldType.createObjectType(CmsImageType.type, "heroImage", "name", "type"), null, emptyList(), PayloadUtils.selectionsList("selections", cmsImageFields), cmsImageFields),
        CompiledField("headline", FieldType.createNonNullType(CoreTypes.stringType, "headline", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("subhead", CoreTypes.stringType, null, StaticHelpers.typedFieldList(CoreTypes.stringType, "subhead", "name", "type"), emptyList(), emptyList()),
        CompiledField("author", CmsAuthorSchema.type, null, FieldType.createFieldList(CmsAuthorSchema.type, "author", "name", "type"), PayloadUtils.selectionsList("selections", authorFields), authorFields),
        CompiledField("date", DateTypes.dateType, null, StaticHelpers.typedFieldList(DateTypes.dateType, "date", "name", "type"), emptyList(), emptyList()),
        CompiledField("readingTime", CountSchemaType.type, null, StaticHelpers.typedFieldList(CountSchemaType.type, "readingTime", "name", "type"), emptyList(), emptyList()),
        CompiledField("introduction", TextTypes.type, null, StaticHelpers.typedFieldList(TextTypes.type, "introduction", "name", "type"), emptyList(), emptyList()),
        CompiledField("sections", FieldType.createList(CmsArticleSectionType.type, "sections", "name", "type"), null, emptyList(), PayloadUtils.selectionsList("selections", cmsArticleSectionFields), cmsArticleSectionFields)
    )
}

package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Top-level vals initialise in file order. Lists referenced by later lists must stay above them,
 * or the later lists see null.
 */
val TEXT_FIELDS = listOf(
    CompiledField.Builder("text", GraphQLString.type).build()
)

/**
 * __typename is always selected. The ImageSize fields apply only when the runtime type is
 * ImageSize.
 */
val IMAGE_SIZE_SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageSize", listOf("ImageSize")).selections(ImageSizeSelections.root).build()
)

/**
 * The same shape applies to MediaIdentifier: __typename always, the fragment fields only for that
 * type.
 */
val MEDIA_IDENTIFIER_SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MediaIdentifier", listOf("MediaIdentifier")).selections(MediaIdentifierSelections.root).build()
)

/**
 * This uses TEXT_FIELDS, IMAGE_SIZE_SELECTIONS and MEDIA_IDENTIFIER_SELECTIONS. Each nested
 * selection is paired with a checkFieldsNotEmpty directive on the same list.
 */
val MEDIA_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("mediaSource", MediaSource.type).build(),
    CompiledField.Builder("caption", TextValueDefaults.type).arguments("selections".checkFieldsNotEmpty(TEXT_FIELDS)).selections(TEXT_FIELDS).build(),
    CompiledField.Builder("sizes", ImageSizeDefinitions.imageSizeDefinition.notNull()).arguments("selections".checkFieldsNotEmpty(IMAGE_SIZE_SELECTIONS)).selections(IMAGE_SIZE_SELECTIONS).build(),
    CompiledField.Builder("mediaIdentifier", MediaIdentifierType.type).arguments("selections".checkFieldsNotEmpty(MEDIA_IDENTIFIER_SELECTIONS)).selections(MEDIA_IDENTIFIER_SELECTIONS).build()
)

/**
 * Depends on MEDIA_FIELDS being initialised above. count is non-null. Each photo uses
 * MEDIA_FIELDS.
 */
val PHOTO_LIST_FIELDS = listOf(
    CompiledField.Builder("count", Count.type.notNull()).build(),
    CompiledField.Builder("photos", PhotoFieldType.type.notNull()).arguments("selections".checkFieldsNotEmpty(MEDIA_FIELDS)).selections(MEDIA_FIELDS).build()
)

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
    CompiledField(
        responseName = "text",
        type = GraphQLString.type,
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    )
)

/**
 * __typename is always selected. The ImageSize fields apply only when the runtime type is
 * ImageSize.
 */
val IMAGE_SIZE_SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField(
        responseName = "__typename",
        type = GraphQLString.type.notNull(),
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    ),
    CompiledFragment(
        typeCondition = "ImageSize",
        possibleTypes = "ImageSize".singletonListOf("ImageSize", "typeCondition", "possibleTypes"),
        directives = emptyList(),
        selections = ImageSizeSelections.root
    )
)

/**
 * The same shape applies to MediaIdentifier: __typename always, the fragment fields only for that
 * type.
 */
val MEDIA_IDENTIFIER_SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField(
        responseName = "__typename",
        type = GraphQLString.type.notNull(),
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    ),
    CompiledFragment(
        typeCondition = "MediaIdentifier",
        possibleTypes = "MediaIdentifier".singletonListOf("MediaIdentifier", "typeCondition", "possibleTypes"),
        directives = emptyList(),
        selections = MediaIdentifierSelections.root
    )
)

/**
 * This uses TEXT_FIELDS, IMAGE_SIZE_SELECTIONS and MEDIA_IDENTIFIER_SELECTIONS. Each nested
 * selection is paired with a checkFieldsNotEmpty directive on the same list.
 */
val MEDIA_FIELDS: List<CompiledSelection> = listOf(
    CompiledField(
        responseName = "mediaSource",
        type = MediaSource.type,
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    ),
    CompiledField(
        responseName = "caption",
        type = TextValueDefaults.type,
        alias = null,
        arguments = emptyList(),
        directives = "selections".checkFieldsNotEmpty(TEXT_FIELDS),
        selections = TEXT_FIELDS
    ),
    CompiledField(
        responseName = "sizes",
        type = ImageSizeDefinitions.imageSizeDefinition.notNull(),
        alias = null,
        arguments = emptyList(),
        directives = "selections".checkFieldsNotEmpty(IMAGE_SIZE_SELECTIONS),
        selections = IMAGE_SIZE_SELECTIONS
    ),
    CompiledField(
        responseName = "mediaIdentifier",
        type = MediaIdentifierType.type,
        alias = null,
        arguments = emptyList(),
        directives = "selections".checkFieldsNotEmpty(MEDIA_IDENTIFIER_SELECTIONS),
        selections = MEDIA_IDENTIFIER_SELECTIONS
    )
)

/**
 * Depends on MEDIA_FIELDS being initialised above. count is non-null. Each photo uses
 * MEDIA_FIELDS.
 */
val PHOTO_LIST_FIELDS = listOf(
    CompiledField(
        responseName = "count",
        type = CountSchemaType.type.notNull(),
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    ),
    CompiledField(
        responseName = "photos",
        type = PhotoFieldType.type.notNull(),
        alias = null,
        arguments = emptyList(),
        directives = "selections".checkFieldsNotEmpty(MEDIA_FIELDS),
        selections = MEDIA_FIELDS
    )
)

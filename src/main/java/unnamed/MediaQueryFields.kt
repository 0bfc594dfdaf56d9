/*
 * Builds the compiled selection tree for a photo list. PHOTO_LIST_FIELDS selects a count and a
 * photos list, and each photo selects MEDIA_FIELDS. MEDIA_FIELDS nests TEXT_FIELDS under caption,
 * IMAGE_SIZE_SELECTIONS under sizes and MEDIA_IDENTIFIER_SELECTIONS under mediaIdentifier. The
 * object at the end exposes the top list. Top-level vals in one file are initialised in textual
 * order, so each list may only refer to lists declared above it. If one is moved below a list that
 * uses it, that list would capture null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * A single nullable text leaf, used as the sub-selection of caption.
 */
val TEXT_FIELDS = listOf(
    CompiledField.Builder(
        "text",
        type = GraphQLString.type,
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = emptyList()
    ).build(
    )
)

/**
 * __typename is selected next to an ImageSize fragment, whose fields come from
 * SchemaDefinitions2.sizeFields. The fragment applies only when the returned type is ImageSize.
 */
val IMAGE_SIZE_SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        type = GraphQLString.type.notNull(),
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = emptyList()
    ).build(
    ),
    CompiledFragment.Builder(
        typeCondition = "ImageSize",
        possibleTypes = listOf("ImageSize"),
    ).condition(
        emptyList(),
    ).selections(
        selections = SchemaDefinitions2.sizeFields
    ).build(
    )
)

/**
 * Same shape as the size selections, but the fragment targets MediaIdentifier and takes its fields
 * from MediaIdentifierSelections.root.
 */
val MEDIA_IDENTIFIER_SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        type = GraphQLString.type.notNull(),
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = emptyList()
    ).build(
    ),
    CompiledFragment.Builder(
        typeCondition = "MediaIdentifier",
        possibleTypes = listOf("MediaIdentifier"),
    ).condition(
        emptyList(),
    ).selections(
        selections = MediaIdentifierSelections.root
    ).build(
    )
)

/**
 * mediaSource, caption and mediaIdentifier are nullable. sizes is a nullable list whose elements
 * are non-null ImageSize values.
 */
val MEDIA_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "mediaSource",
        type = MediaSource.type,
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = emptyList()
    ).build(
    ),
    CompiledField.Builder(
        "caption",
        type = TextValueDefaults.textValueType,
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = TEXT_FIELDS
    ).build(
    ),
    CompiledField.Builder(
        "sizes",
        type = ImageSizeTypes.IMAGE_SIZE.notNull().list(),
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = IMAGE_SIZE_SELECTIONS
    ).build(
    ),
    CompiledField.Builder(
        "mediaIdentifier",
        type = MediaIdentifierType.type,
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = MEDIA_IDENTIFIER_SELECTIONS
    ).build(
    )
)

/**
 * count is non-null. photos is a nullable list of non-null photos, each selecting MEDIA_FIELDS.
 */
val PHOTO_LIST_FIELDS = listOf(
    CompiledField.Builder(
        "count",
        type = Count.type.notNull(),
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = emptyList()
    ).build(
    ),
    CompiledField.Builder(
        "photos",
        type = PhotoFieldType.type.notNull().list(),
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = MEDIA_FIELDS
    ).build(
    )
)

/** The product selections' name for the PhotosAttributes fields (PHOTO_LIST_FIELDS). */
object MediaQueryFields {
    // As a getter, it returns the PHOTO_LIST_FIELDS list itself each time it is read.
    val photoListFields: List<CompiledField> get() = PHOTO_LIST_FIELDS
}

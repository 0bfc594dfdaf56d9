/*
 * Builds the Apollo compiled selection sets for a media source query. Two lists each pair a
 * non-null __typename field with a fragment on a single type. The third list's "sizes" and
 * "mediaIdentifier" fields take those two lists as their nested selections, and "mediaSource" has
 * no nested selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MediaFieldSelections {
    /**
     * Requests __typename together with a fragment whose type condition and only possible type are
     * both ImageSize, and takes the fragment's fields from SchemaDefinitions2.sizeFields.
     */
    val imageSizeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(
        ),
        CompiledFragment.Builder(
            typeCondition = "ImageSize",
            possibleTypes = listOf("ImageSize"),
        ).selections(
            selections = SchemaDefinitions2.sizeFields,
        ).build(
        ),
    )

    /**
     * Has the same shape as imageSizeSelections but for MediaIdentifier, and leaves the fragment's
     * fields to MediaIdentifierSelections.
     */
    val mediaIdentifierSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(
        ),
        CompiledFragment.Builder(
            typeCondition = "MediaIdentifier",
            possibleTypes = listOf("MediaIdentifier"),
        ).selections(
            selections = MediaIdentifierSelections.mediaIdentifierSelections,
        ).build(
        ),
    )

    // Declared after the lists above, which it reuses.
    val mediaSourceSelections: List<CompiledField> = listOf(

        CompiledField.Builder(
            name = "mediaSource",
            type = MediaSource.type,
        ).build(
        ),

        CompiledField.Builder(
            name = "sizes",
            type = ImageSizeTypes.IMAGE_SIZE.list(),
        ).selections(
            selections = imageSizeSelections,
        ).build(
        ),

        CompiledField.Builder(
            name = "mediaIdentifier",
            type = MediaIdentifierDefinitions.mediaIdentifierDefinition,
        ).selections(
            selections = mediaIdentifierSelections,
        ).build(
        ),
    )
}

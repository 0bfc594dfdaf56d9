package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object MediaFieldSelections {
    /**
     * Requesting __typename alongside the fragment lets the response name its concrete type; the
     * ImageSize fields apply only when that name matches.
     */
    val imageSizeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalar.type.toNonNullType(),
        ),
        CompiledFragment(
            typeCondition = "ImageSize",
            possibleTypes = listOf("ImageSize"),
            selections = ImageSizeSelections.imageSizeSelections,
        ),
    )

    /**
     * Same shape as imageSizeSelections, keyed to MediaIdentifier.
     */
    val mediaIdentifierSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalar.type.toNonNullType(),
        ),
        CompiledFragment(
            typeCondition = "MediaIdentifier",
            possibleTypes = listOf("MediaIdentifier"),
            selections = MediaIdentifierSelections.mediaIdentifierSelections,
        ),
    )

    // Declared after the lists above, which it reuses.
    val mediaSourceSelections: List<CompiledField> = listOf(

        CompiledField(
            name = "mediaSource",
            type = MediaSource.type,
        ),

        CompiledField(
            name = "sizes",
            type = ImageSizeDefinitions.imageSizeDefinition.toListType(),
            selections = imageSizeSelections,
        ),

        CompiledField(
            name = "mediaIdentifier",
            type = MediaIdentifierDefinitions.mediaIdentifierDefinition,
            selections = mediaIdentifierSelections,
        ),
    )
}

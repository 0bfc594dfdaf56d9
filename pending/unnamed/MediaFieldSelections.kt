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
        CompiledField.Builder("__typename", GraphQLString.type.toNonNullType()).build(),
        CompiledFragment.Builder("ImageSize", listOf("ImageSize")).selections(ImageSizeSelections.imageSizeSelections).build(),
    )

    /**
     * Same shape as imageSizeSelections, keyed to MediaIdentifier.
     */
    val mediaIdentifierSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.toNonNullType()).build(),
        CompiledFragment.Builder("MediaIdentifier", listOf("MediaIdentifier")).selections(MediaIdentifierSelections.mediaIdentifierSelections).build(),
    )

    // Declared after the lists above, which it reuses.
    val mediaSourceSelections: List<CompiledField> = listOf(

        CompiledField.Builder("mediaSource", MediaSource.type).build(),

        CompiledField.Builder("sizes", ImageSizeDefinitions.imageSizeDefinition.toListType()).selections(imageSizeSelections).build(),

        CompiledField.Builder("mediaIdentifier", MediaIdentifierDefinitions.mediaIdentifierDefinition).selections(mediaIdentifierSelections).build(),
    )
}

/*
 * Describes the compiled selection set for a non-null list field named sizes: for each image size
 * it selects the non-null __typename string and, through an ImageSize fragment on the ImageSize
 * type, the fields in SchemaDefinitions2.sizeFields. Both lists are built once, when the object is
 * first used, and ImageSize returns the root list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SizesSelections {
    /**
     * No alias, conditions or arguments are set on any entry, so every selection applies
     * unconditionally.
     */
    val imageSizeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "ImageSize",
            listOf("ImageSize"),
        ).condition(
            emptyList(),
        ).selections(
            SchemaDefinitions2.sizeFields
        ).build(
        )
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "sizes",
            ImageSizeTypes.IMAGE_SIZE.list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            imageSizeSelections
        ).build(
        )
    )

    /**
     * Returns the same list instance on every call rather than building a new one.
     */
    @JvmName("ImageSize")
    fun ImageSize() = rootSelections
}

package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SizesSelections {
    /**
     * __typename is always selected; the ImageSize fragment's fields apply only when the type
     * condition matches.
     */
    val imageSizeSelections: List<CompiledSelection> = listOf(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection(
            "ImageSize",
            listOf("ImageSize"),
            emptyList(),
            ImageSizeFragmentSelections.root
        )
    )

    /**
     * sizes is a non-null list whose element type is not wrapped as non-null, so individual
     * entries may be null.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        FieldSelection(
            "sizes",
            ImageSizeObjectType.type.list().notNull(),
            null,
            emptyList(),
            emptyList(),
            imageSizeSelections
        )
    )

    /**
     * JvmName keeps the accessor name ImageSize in JVM bytecode.
     */
    @JvmName("ImageSize")
    fun ImageSize() = rootSelections
}

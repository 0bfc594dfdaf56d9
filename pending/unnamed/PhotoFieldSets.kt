package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object PhotoFieldSets {
    /**
     * Must stay declared before photosFields: object properties initialise in order, so
     * photosFields would otherwise read null here.
     */
    val photoSelections: List<CompiledSelection> =
        listOf(
            FieldSelection(
                "__typename",
                PhotoTypes.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            InlineFragmentSelection(
                "Photo",
                listOf("Photo"),
                emptyList(),
                SizesSelections.sizesFields,
            ),
        )

    /**
     * The photos list reuses photoSelections as its nested selection set, so changing one changes
     * both.
     */
    val photosFields: List<FieldSelection> =
        listOf(
            FieldSelection(
                "count",
                CountTypes.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "photos",
                PhotoSizes.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                photoSelections,
            ),
        )
}

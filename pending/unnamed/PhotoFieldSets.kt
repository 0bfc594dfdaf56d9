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
                StaticHelpers.resolveChecked(PhotoTypes.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            InlineFragmentSelection(
                "Photo",
                PayloadUtils.singletonListOf(
                    "Photo",
                    "Photo",
                    "typeCondition",
                    "possibleTypes",
                ),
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
                StaticHelpers.resolveChecked(CountTypes.type, "count", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "photos",
                ArgumentsResolver.list(ArgumentsResolver.notNull(PhotoSizes.type)),
                null,
                emptyList(),
                PayloadUtils.emptyListChecked(
                    "selections",
                    photoSelections,
                ),
                photoSelections,
            ),
        )
}

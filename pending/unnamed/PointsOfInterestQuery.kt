package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

abstract class PointsOfInterestQuery {
    companion object {
        /**
         * Declared before `rootFields`, which reads it during companion initialisation. Moving it
         * below would hand `rootFields` a null.
         */
        val accommodationFields: List<CompiledField> =
            listOf(
                CompiledField(
                    "text", ScalarTypes.string, null, FieldLists.checkedEmptyList(ScalarTypes.string, "text", "name", "type"), emptyList(), emptyList()
                )
            )

        /**
         * `__typename` is selected so the fragment on `ProductPointsOfInterest` can be matched to
         * one of the two concrete types in `possibleTypes`.
         */
        val pointsOfInterestFields = run {
            val possibleTypes = listOf("ProductPointsOfInterestStop", "ProductPointsOfInterestPassBy")
            listOf<CompiledSelection>(
                CompiledField(
                    "__typename", FieldChecks.notNullType(ScalarTypes.string, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()
                ), CompiledFragment("ProductPointsOfInterest", possibleTypes, MiscUtils.emptyListChecked("ProductPointsOfInterest", "typeCondition", "possibleTypes", possibleTypes), FragmentSelections.pointsOfInterestSelections)
            )
        }

        /**
         * Root selection: `title`, `localisedFoodIncluded`, a non-null list of points of interest,
         * and `accommodation`. The last two nest the selections built above.
         */
        val rootFields: List<CompiledField> = listOf(
                CompiledField(
                    "title", ScalarTypes.string, null, FieldLists.checkedEmptyList(ScalarTypes.string, "title", "name", "type"), emptyList(), emptyList()
                ), CompiledField(
                    "localisedFoodIncluded", ScalarTypes.string, null, FieldLists.checkedEmptyList(ScalarTypes.string, "localisedFoodIncluded", "name", "type"), emptyList(), emptyList()
                ), CompiledField("pointsOfInterest", PointOfInterestTypes.pointOfInterest.list().notNull(), null, emptyList(), PayloadUtils.emptyListChecked("selections", pointsOfInterestFields), pointsOfInterestFields),
                CompiledField("accommodation", ItineraryTypes.accommodationItinerary, null, FieldChecks.checkedEmptyList(ItineraryTypes.accommodationItinerary, "accommodation", "name", "type"), PayloadUtils.emptyListChecked("selections", accommodationFields), accommodationFields)
            )
    }
}

/*
 * Declares, as Apollo compiled selections, the field tree for a points-of-interest selection. It
 * selects title and localisedFoodIncluded, a non-null list named pointsOfInterest, and
 * accommodation with a single text field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

abstract class PointsOfInterestQuery {
    companion object {
        val accommodationFields: List<CompiledField> =
            listOf(
                CompiledField.Builder(
                    "text", GraphQLString.type,
                ).build(
                )
            )

        /**
         * Each pointsOfInterest item selects a non-null __typename. It applies the
         * ProductPointsOfInterest fragment only when that type is one of the two possibleTypes.
         */
        val pointsOfInterestFields = run {
            val possibleTypes = listOf("ProductPointsOfInterestStop", "ProductPointsOfInterestPassBy")
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "__typename", GraphQLString.type.notNull(),
                ).build(
                ), CompiledFragment.Builder("ProductPointsOfInterest", possibleTypes).selections(FragmentSelections.pointsOfInterestSelections).build()
            )
        }

        /**
         * rootFields reads pointsOfInterestFields and accommodationFields, so both must stay
         * declared above it. Companion properties initialize in textual order, and a property
         * declared later would still be null here.
         */
        val rootFields: List<CompiledField> = listOf(
                CompiledField.Builder(
                    "title", GraphQLString.type,
                ).build(
                ), CompiledField.Builder(
                    "localisedFoodIncluded", GraphQLString.type,
                ).build(
                ), CompiledField.Builder("pointsOfInterest", PointOfInterestTypes.pointOfInterest.list().notNull()).selections(pointsOfInterestFields).build(),
                CompiledField.Builder("accommodation", ItineraryTypes.accommodationItinerary).selections(accommodationFields).build()
            )
    }
}

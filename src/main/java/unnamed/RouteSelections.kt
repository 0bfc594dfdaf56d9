/*
 * Builds, once, the Apollo compiled selection trees for a route: duration, startPoint,
 * pointsOfInterest and endPoint, each field carrying the sub-selection list declared above it.
 * Properties of the object are initialised top to bottom, so routeSelections must stay below the
 * lists it reads; moved above them, it would capture null. getRouteSelections hands out the same
 * list instance each time.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object RouteSelections {

    /**
     * __typename comes first because Duration has two possible types: the response's typename
     * tells whether the fragment applies as FixedDuration or FlexibleDuration.
     */
    val durationSelections: List<CompiledSelection> = listOf(
        run {
            val scalarType = GraphQlStringType.type.notNull()
            CompiledField.Builder("__typename", scalarType).build()
        },
        run {
            val possibleTypes = listOf("FixedDuration", "FlexibleDuration")
            CompiledFragment.Builder(
                "Duration",
                possibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                DurationSelections.durationPossibleTypes
            ).build(
            )
        }
    )

    /**
     * Neither field here has nested selections or a __typename entry, unlike the two lists with
     * fragments.
     */
    val startPointSelections: List<CompiledField> = listOf(
        run {
            CompiledField.Builder("variation", ProductVariationType.type).build()
        },
        run {
            val responseFields = emptyList<CompiledCondition>()
            CompiledField.Builder("meetingPointName", GraphQlStringType.type).condition(responseFields).build()
        }
    )

    /**
     * Same shape as durationSelections: __typename, then one fragment on ProductPointsOfInterest
     * that applies when the typename is ProductPointsOfInterestStop or
     * ProductPointsOfInterestPassBy.
     */
    val pointsOfInterestSelections: List<CompiledSelection> = listOf(
        run {
            val scalarType = GraphQlStringType.type.notNull()
            CompiledField.Builder("__typename", scalarType).build()
        },
        run {
            val possibleTypes = listOf("ProductPointsOfInterestStop", "ProductPointsOfInterestPassBy")
            CompiledFragment.Builder(
                "ProductPointsOfInterest",
                possibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                PointsOfInterestSelections.poiSelections
            ).build(
            )
        }
    )

    /**
     * Shared by endPoint, which reads only its text.
     */
    val textSelections: List<CompiledField> = listOf(
        run {
            val responseFields = emptyList<CompiledCondition>()
            CompiledField.Builder("text", GraphQlStringType.type).condition(responseFields).build()
        }
    )

    @JvmField // a field, so that its getter does not clash with getRouteSelections()
    val routeSelections: List<CompiledField> = listOf(
        run {
            // Each entry below follows one pattern: a field type, no alias, conditions or
            // arguments, and the selection list defined above for that field; adding a route field
            // means adding a list and an entry here.
            val fieldType = DurationTypes.durationType
            CompiledField.Builder(
                "duration",
                fieldType,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                durationSelections
            ).build(
            )
        },
        run {
            val fieldType = ItineraryStartPoints.startPoint
            CompiledField.Builder(
                "startPoint",
                fieldType,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                startPointSelections
            ).build(
            )
        },
        run {
            // a list of non-null points of interest
            val fieldType = PointsOfInterestTypes.pointsOfInterestType.notNull().list()
            CompiledField.Builder(
                "pointsOfInterest",
                fieldType,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                pointsOfInterestSelections
            ).build(
            )
        },
        run {
            val fieldType = ProductItineraryEndPointInfo.productItineraryEndPoint
            CompiledField.Builder(
                "endPoint",
                fieldType,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                textSelections
            ).build(
            )
        }
    )

    /**
     * Returns the same list as the routeSelections field, not a copy.
     */
    fun getRouteSelections(): List<CompiledField> {
        return routeSelections
    }
}

package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Each list is built once when the object initialises. A list must be declared above any list that
 * refers to it, or it is still null when read.
 */
object RouteSelections {

    /**
     * __typename is selected first so the reader can tell FixedDuration from FlexibleDuration. The
     * fragment then applies only to those two types.
     */
    val durationSelections: List<CompiledSelection> = listOf(
        run {
            val scalarType = GraphQlStringType.type.notNull()
            FieldSelection("__typename", scalarType, null, emptyList(), emptyList(), emptyList())
        },
        run {
            val possibleTypes = listOf("FixedDuration", "FlexibleDuration")
            FragmentSelection(
                "Duration",
                possibleTypes,
                emptyList(),
                DurationSelections.durationPossibleTypes
            )
        }
    )

    /**
     * The start point selects only the variation and the meeting point name.
     */
    val startPointSelections: List<FieldSelection> = listOf(
        run {
            FieldSelection("variation", ProductVariationType.type, null, emptyList(), emptyList(), emptyList())
        },
        run {
            val responseFields = emptyList<Any>()
            FieldSelection("meetingPointName", GraphQlStringType.type, null, responseFields, emptyList(), emptyList())
        }
    )

    /**
     * Same pattern as durationSelections: __typename picks between the stop and pass-by types
     * before the fragment fields are read.
     */
    val pointsOfInterestSelections: List<CompiledSelection> = listOf(
        run {
            val scalarType = GraphQlStringType.type.notNull()
            FieldSelection("__typename", scalarType, null, emptyList(), emptyList(), emptyList())
        },
        run {
            val possibleTypes = listOf("ProductPointsOfInterestStop", "ProductPointsOfInterestPassBy")
            FragmentSelection(
                "ProductPointsOfInterest",
                possibleTypes,
                emptyList(),
                PointsOfInterestSelections.poiSelections
            )
        }
    )

    val textSelections: List<FieldSelection> = listOf(
        run {
            val responseFields = emptyList<Any>()
            FieldSelection("text", GraphQlStringType.type, null, responseFields, emptyList(), emptyList())
        }
    )

    /**
     * The route fields are duration, startPoint, pointsOfInterest and endPoint. Each passes the
     * same list both through checkedSelections and directly.
     */
    val routeSelections: List<FieldSelection> = listOf(
        run {
            val fieldType = DurationTypes.durationType
            FieldSelection(
                "duration",
                fieldType,
                null,
                emptyList(),
                emptyList(),
                durationSelections
            )
        },
        run {
            val fieldType = ItineraryStartPoints.startPoint
            FieldSelection(
                "startPoint",
                fieldType,
                null,
                emptyList(),
                emptyList(),
                startPointSelections
            )
        },
        run {
            // a list of non-null points of interest
            val fieldType = PointsOfInterestTypes.pointsOfInterestType.notNull().list()
            // Only the items are wrapped in not-null, so the pointsOfInterest field itself may
            // still be null.
            FieldSelection(
                "pointsOfInterest",
                fieldType,
                null,
                emptyList(),
                emptyList(),
                pointsOfInterestSelections
            )
        },
        run {
            val fieldType = ProductItineraryEndPointInfo.productItineraryEndPoint
            // The end point reuses textSelections, so it selects nothing but text.
            FieldSelection(
                "endPoint",
                fieldType,
                null,
                emptyList(),
                emptyList(),
                textSelections
            )
        }
    )

    /**
     * Returns the single shared list; no copy is made.
     */
    fun getRouteSelections(): List<FieldSelection> {
        return routeSelections
    }
}

/*
 * Static selection trees that describe which fields the itinerary query asks for. The four
 * per-field lists feed itineraryFields, which declares duration, startPoint, pointsOfInterest and
 * endPoint with their types and nested selections. itineraryFields reads those lists while it is
 * being initialised, so they must stay declared above it, or it would see them before they are
 * set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object ProductItinerarySelections {
    /**
     * Always requests __typename, then spreads DurationSchema.durationTypes as a fragment on
     * Duration whose possible concrete types are FixedDuration and FlexibleDuration.
     */
    @JvmField
    val durationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "Duration",
                listOf(
                    "FixedDuration",
                    "FlexibleDuration"
                ),
            ).condition(
                emptyList(),
            ).selections(
                DurationSchema.durationTypes
            ).build(
            )
        )

    /**
     * Has the same shape for the start point, with a single possible type that equals the fragment
     * name itself.
     */
    @JvmField
    val startPointSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "ProductItineraryStartPoint",
                listOf("ProductItineraryStartPoint"),
            ).condition(
                emptyList(),
            ).selections(
                MeetingPointVariables.fields
            ).build(
            )
        )

    /**
     * Points of interest may be stop or pass-by types; both share one fragment whose fields come
     * from FragmentSelections.
     */
    @JvmField
    val pointsOfInterestSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "ProductPointsOfInterest",
                listOf(
                    "ProductPointsOfInterestStop",
                    "ProductPointsOfInterestPassBy"
                ),
            ).condition(
                emptyList(),
            ).selections(
                FragmentSelections.pointsOfInterestSelections
            ).build(
            )
        )

    /**
     * The end point needs no type discrimination, so only its nullable text is selected.
     */
    @JvmField
    val endPointSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("text", GraphQLString.type).build()
        )

    /**
     * None of the four fields uses an alias, condition or argument, and an empty condition list
     * leaves each field always included; pointsOfInterest is the only list type, and each field
     * takes its nested selections from the matching list above.
     */
    @JvmField
    val itineraryFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "duration",
                DurationDescriptors.durationDescriptor,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                durationSelections,
            ).build(
            ),
            CompiledField.Builder(
                "startPoint",
                ProductItineraryStartPoints.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                startPointSelections,
            ).build(
            ),
            // list of non-null points of interest
            CompiledField.Builder(
                "pointsOfInterest",
                PointOfInterestTypes.pointOfInterest.notNull().list(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                pointsOfInterestSelections,
            ).build(
            ),
            CompiledField.Builder(
                "endPoint",
                ProductItineraryEndPoints.productItineraryEndPoint,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                endPointSelections,
            ).build(
            )
        )

}

/*
 * Builds Apollo compiled selection sets for a multi-day tour itinerary. The top-level root list
 * selects duration, days, numberOfDays, startPoint and endPoint. Each object field's nested
 * selections come from a sibling property of this object or from another schema object. Every
 * field is built with no alias, no conditions and no arguments, and scalar fields get empty
 * selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ItinerarySelections {
    /**
     * Duration is selected through a fragment, so __typename is requested alongside it to tell
     * which concrete type arrived.
     */
    val duration = run {
        val typename = CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        )
        // Only these two concrete types match the Duration fragment, and its fields come from
        // DurationSchema.durationTypes.
        val possibleTypes = listOf("FixedDuration", "FlexibleDuration")
        listOf(
            typename,
            CompiledFragment.Builder(
                "Duration",
                possibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                DurationSchema.durationTypes,
            ).build(
            ),
        )
    }

    /**
     * Each itinerary day is typed by __typename, and its fields come from
     * PointsOfInterestQuery.rootFields through a fragment on the single day type.
     */
    val days = listOf(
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
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "ProductMultiDayTourItineraryDay",
            listOf("ProductMultiDayTourItineraryDay"),
        ).condition(
            emptyList(),
        ).selections(
            PointsOfInterestQuery.rootFields,
        ).build(
        ),
    )

    /**
     * Both start point fields are nullable leaves, a name string and a MeetingPointVariation
     * value.
     */
    val startPoint = listOf(
        CompiledField.Builder(
            "meetingPointName",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "variation",
            MeetingPointVariation.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /**
     * The end point selects only its nullable text.
     */
    val endPoint = listOf(
        CompiledField.Builder(
            "text",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /**
     * root must stay after duration, days, startPoint and endPoint. Object properties initialize
     * in declaration order, so moving it up would hand null selections to the builders. The days
     * field is a non-null list of non-null days, and numberOfDays is a non-null Int.
     */
    val root = listOf(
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
            duration,
        ).build(
        ),
        CompiledField.Builder(
            "days",
            ProductMultiDayTourItineraryDayType.type.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            days,
        ).build(
        ),
        CompiledField.Builder(
            "numberOfDays",
            GraphQLInt.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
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
            startPoint,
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
            endPoint,
        ).build(
        ),
    )
}

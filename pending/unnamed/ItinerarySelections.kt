package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ItinerarySelections {
    /**
     * duration is reused by root both as arguments and as selections, so it must be initialized
     * before root.
     */
    val duration = run {
        val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        // One shared list feeds both the fragment and its conditions, so the two cannot drift
        // apart.
        val possibleTypes = listOf("FixedDuration", "FlexibleDuration")
        listOf(
            typename,
            CompiledFragment.Builder("Duration", possibleTypes).selections(DurationSchema.durationTypes).build(),
        )
    }

    /**
     * days selects __typename plus a single fragment whose fields come from
     * PointsOfInterestQuery.rootFields.
     */
    val days = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProductMultiDayTourItineraryDay", listOf("ProductMultiDayTourItineraryDay")).selections(PointsOfInterestQuery.rootFields).build(),
    )

    /**
     * Only meetingPointName carries conditions; variation has none.
     */
    val startPoint = listOf(
        CompiledField.Builder("meetingPointName", GraphQLString.type).build(),
        CompiledField.Builder("variation", ItineraryVariationType.type).build(),
    )

    val endPoint = listOf(
        CompiledField.Builder("text", GraphQLString.type).build(),
    )

    /**
     * root reads duration, days, startPoint and endPoint during object initialization. It must
     * stay declared after them, or it would capture null lists.
     */
    val root = listOf(
        CompiledField.Builder("duration", DurationType.type).selections(duration).build(),
        CompiledField.Builder("days", ProductMultiDayTourItineraryDayType.type.notNull().list().notNull()).selections(days).build(),
        CompiledField.Builder("numberOfDays", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("startPoint", ProductItineraryStartPoints.ProductItineraryStartPoint).selections(startPoint).build(),
        CompiledField.Builder("endPoint", ProductItineraryEndPoints.productItineraryEndPoint).selections(endPoint).build(),
    )
}

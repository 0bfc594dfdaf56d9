/*
 * Describes, as Apollo compiled selections, which fields a GraphQL query reads for a product
 * itinerary: its duration, day list, day count, start point and end point. Each private list is
 * the sub-selection of one field and is attached with selections(), so the nested lists form a
 * tree that is reachable only through root. Where a field's type is an interface or union, the
 * list pairs __typename with a fragment whose possibleTypes name the concrete types that fragment
 * applies to.
 */
package unnamed

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ProductFieldSelections {
    /**
     * Used under "duration" in root; the fragment's own fields come from DurationSelections.root
     * and apply when __typename is FixedDuration or FlexibleDuration.
     */
    private val durationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Duration",
            possibleTypes = listOf("FixedDuration", "FlexibleDuration"),
        ).selections(DurationSelections.root).build(),
    )
    /**
     * Sub-selection of each day's pointsOfInterest entries, matched against
     * ProductPointsOfInterestStop or ProductPointsOfInterestPassBy.
     */
    private val pointsOfInterestSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "ProductPointsOfInterest",
            possibleTypes = listOf("ProductPointsOfInterestStop", "ProductPointsOfInterestPassBy"),
        ).selections(PointsOfInterestSelections.root).build(),
    )
    private val textSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "text", type = CompiledStringType).build(),
    )
    /**
     * Read once per element of root's "days"; pointsOfInterest uses notNull().list(), so the list
     * itself may be null but its elements may not.
     */
    private val productSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "title", type = CompiledStringType).build(),
        CompiledField.Builder(name = "localisedFoodIncluded", type = CompiledStringType).build(),
        CompiledField.Builder(
            name = "pointsOfInterest",
            type = ProductPointsOfInterest.type.notNull().list(),
        ).selections(pointsOfInterestSelections).build(),
        CompiledField.Builder(
            name = "accommodation",
            type = ProductItineraryAccommodationType.ACCOMMODATION,
        ).selections(textSelections).build(),
    )
    private val meetingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "meetingPointName", type = CompiledStringType).build(),
        CompiledField.Builder(name = "variation", type = MeetingPointVariation.type).build(),
    )
    private val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "text", type = CompiledStringType).build(),
    )
    /**
     * Only numberOfDays is non-null at the top level; duration, startPoint and endPoint may be
     * absent from a response.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "duration",
            type = DurationTypes.type,
        ).selections(durationSelections).build(),
        CompiledField.Builder(
            name = "days",
            type = ProductItineraryDay.type.notNull().list(),
        ).selections(productSelections).build(),
        CompiledField.Builder(name = "numberOfDays", type = CompiledIntType.notNull()).build(),
        CompiledField.Builder(
            name = "startPoint",
            type = ProductItineraryStartPointInfo.type,
        ).selections(meetingSelections).build(),
        CompiledField.Builder(
            name = "endPoint",
            type = ProductItineraryEndPointInfo.type,
        ).selections(titleSelections).build(),
    )
}

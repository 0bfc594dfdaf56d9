package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

object ItinerarySelections {
    /**
     * duration is reused by root both as arguments and as selections, so it must be initialized
     * before root.
     */
    val duration = run {
        val typename = CompiledField(
            "__typename",
            SharedHelpers.notNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
        // One shared list feeds both the fragment and its conditions, so the two cannot drift
        // apart.
        val possibleTypes = listOf("FixedDuration", "FlexibleDuration")
        listOf(
            typename,
            CompiledFragment(
                "Duration",
                possibleTypes,
                FragmentHelpers.fragmentConditions("Duration", "typeCondition", "possibleTypes", possibleTypes),
                DurationSchema.durationTypes,
            ),
        )
    }

    /**
     * days selects __typename plus a single fragment whose fields come from
     * PointsOfInterestQuery.rootFields.
     */
    val days = listOf(
        CompiledField(
            "__typename",
            SharedHelpers.notNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "ProductMultiDayTourItineraryDay",
            ListHelpers.fragmentPossibleTypes(
                "ProductMultiDayTourItineraryDay",
                "ProductMultiDayTourItineraryDay",
                "typeCondition",
                "possibleTypes",
            ),
            emptyList(),
            PointsOfInterestQuery.rootFields,
        ),
    )

    /**
     * Only meetingPointName carries conditions; variation has none.
     */
    val startPoint = listOf(
        CompiledField(
            "meetingPointName",
            StringType.type,
            null,
            FieldHelpers.fieldConditions(StringType.type, "meetingPointName", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "variation",
            ItineraryVariationType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    val endPoint = listOf(
        CompiledField(
            "text",
            StringType.type,
            null,
            FieldHelpers.fieldConditions(StringType.type, "text", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * root reads duration, days, startPoint and endPoint during object initialization. It must
     * stay declared after them, or it would capture null lists.
     */
    val root = listOf(
        CompiledField(
            "duration",
            DurationType.type,
            null,
            emptyList(),
            ListHelpers.fieldArguments("selections", duration),
            duration,
        ),
        CompiledField(
            "days",
            SharedHelpers.listType(ProductMultiDayTourItineraryDayType.type, "days", "name", "type"),
            null,
            emptyList(),
            ListHelpers.fieldArguments("selections", days),
            days,
        ),
        CompiledField(
            "numberOfDays",
            SharedHelpers.notNullType(IntType.type, "numberOfDays", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "startPoint",
            ProductItineraryStartPoints.ProductItineraryStartPoint,
            null,
            SharedHelpers.fieldConditions(ProductItineraryStartPoints.ProductItineraryStartPoint, "startPoint", "name", "type"),
            ListHelpers.fieldArguments("selections", startPoint),
            startPoint,
        ),
        CompiledField(
            "endPoint",
            ProductItineraryEndPoints.productItineraryEndPoint,
            null,
            SharedHelpers.fieldConditions(ProductItineraryEndPoints.productItineraryEndPoint, "endPoint", "name", "type"),
            ListHelpers.fieldArguments("selections", endPoint),
            endPoint,
        ),
    )
}

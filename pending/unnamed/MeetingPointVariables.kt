package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Fixed list of two selection fields, variation then meetingPointName, built once.
 */
object MeetingPointVariables {
    val fields: List<CompiledField> = listOf(
        CompiledField(
            "variation",
            VariationScalar.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "meetingPointName",
            StringType.type,
            null,
            BuilderHelpers.emptyListFor(StringType.type, "meetingPointName", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )
}

package unnamed

/**
 * Fixed list of two selection fields, variation then meetingPointName, built once.
 */
object MeetingPointVariables {
    val fields: List<SelectionField> = listOf(
        SelectionField(
            "variation",
            VariationScalar.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "meetingPointName",
            StringType.type,
            null,
            BuilderHelpers.emptyListFor(StringType.type, "meetingPointName", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )
}

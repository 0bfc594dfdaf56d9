package unnamed

/** An object's __typename with its localised-text fields, as TypedLocalisedTextAdapter reads and writes it. */
data class TypedLocalisedText(
    val typename: String,
    val attributes: SafetyMeasure,
)

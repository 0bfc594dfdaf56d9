package unnamed

data class SafetyMeasure(
    val localisedText: String
)

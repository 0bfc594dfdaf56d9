package unnamed

internal object BaseTravelCompanionType {
    @JvmField
    val BASE_TRAVEL_COMPANION = qz9(
        "BaseTravelCompanion",
        listOf(),
        listOf(),
        listOf(),
    )
}

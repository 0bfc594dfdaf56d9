package unnamed

object PointsOfInterestPassByField {
    /**
     * All lists empty, so no fields are requested under this type.
     */
    val pointsOfInterestPassBy = ObjectTypeInfo(
        name = "ProductPointsOfInterestPassBy",
        selections = listOf(),
        children = listOf(),
        inlineFragments = listOf()
    )
}

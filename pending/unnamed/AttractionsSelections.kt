package unnamed

object AttractionsSelections {
    val attractionSelections: List<yc4> = listOf(
        mc4("__typename", qc4.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        oc4("Attraction", listOf("Attraction"), emptyList(), ProductSelections3.productSummarySelections)
    )
    /**
     * attractionSelections must be declared first. Object properties initialize in order, and
     * otherwise it would be read as null here.
     */
    val querySelections: List<mc4> = listOf(
        mc4("title", StringType.type, null, emptyList(), emptyList(), emptyList()),
        mc4("attractions", qc4.b(qc4.a(AttractionType.type)), null, emptyList(), emptyList(), attractionSelections)
    )
}

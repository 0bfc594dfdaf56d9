package unnamed

/**
 * A search result's ranking metadata (`usedSource`, `otherSources`, `rankerScore`), read by
 * RankedSourcesAdapter: the candidate source the result came from, the other sources that also
 * offered it, and the ranker's score.
 */
data class RankedSourceMetaData(
    val usedSource: UsedSource2,
    val otherSources: List<OtherSource>?,
    val rankerScore: Double,
)

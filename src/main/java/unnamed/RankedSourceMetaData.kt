/*
 * Ranking metadata whose otherSources, typed List<Nothing?>, can hold only nulls.
 */
package unnamed

data class MetaData1(
    val usedSource: UsedSource2,
    val otherSources: List<Nothing?>?,
    val rankerScore: Double,
)

/*
 * Carries a nullable trackSearchPageVisit result as a data value contract.
 */
package unnamed

data class TrackSearchPageVisitData(
    val trackSearchPageVisit: TrackSearchPageVisit?,
) : DataValueContract

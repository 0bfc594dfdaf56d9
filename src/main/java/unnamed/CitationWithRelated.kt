/*
 * Groups a citation with its cited reference and optional details.
 */
package unnamed

data class DatabaseCitationWithRelated(
    val entity: DatabaseCitation,
    val citedReference: DatabaseCitedReference,
    val citedDetails: DatabaseCitedDetailsWithRelated?
)

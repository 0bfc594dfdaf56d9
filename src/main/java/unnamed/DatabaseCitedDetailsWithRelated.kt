/*
 * Pairs one DatabaseCitedDetails entity with its list of DatabaseCitedInlineMetadata.
 */
package unnamed

data class DatabaseCitedDetailsWithRelated(
    val entity: DatabaseCitedDetails,
    val inlineMetadata: List<DatabaseCitedInlineMetadata>,
)

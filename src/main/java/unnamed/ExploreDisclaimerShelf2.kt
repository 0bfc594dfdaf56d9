package unnamed

/**
 * An explore disclaimer shelf as the explore response carries it: its __typename beside the
 * disclaimer shelf's fields.
 */
data class ExploreDisclaimerShelf2(
    val typename: String,
    val attributes: ExploreDisclaimerShelfAttributes,
)

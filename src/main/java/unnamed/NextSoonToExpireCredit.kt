/*
 * Data holder that pairs a GraphQL __typename string with its CreditAwardAttributes.
 */
package unnamed

data class NextSoonToExpireCredit(
    val __typename: String,

    val creditAwardAttributes: CreditAwardAttributes
)

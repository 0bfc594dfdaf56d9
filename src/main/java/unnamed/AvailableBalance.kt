package unnamed

/**
 * AvailableBalance
 *
 * Represents the "availableBalance" object from the API.
 * Contains the object type and money-related attributes.
 *
 */
data class AvailableBalance(
    val __typename: String,
    val creditMoneyAttributes: CreditMoneyAttributes
)

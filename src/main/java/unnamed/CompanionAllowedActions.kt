/*
 * Pairs the response's __typename with its booking allowed-actions attributes.
 */
package unnamed

data class CompanionAllowedActions(
    val __typename: String,
    val bookingAllowedActionsAttributes: BookingAllowedActionsAttributes,
)

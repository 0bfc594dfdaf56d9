package unnamed

/**
 * The `summary` object of the UserCreditsSummaryAttributes fragment: the user's available credit
 * balance ({ __typename ...CreditMoneyAttributes }), null when the server gives none.
 */
data class UserCreditsSummary(
    val availableBalance: AvailableBalance?,
)

package unnamed

/**
 * Either field may be null independently of the other.
 */
public data class TradeRegistration(
    public val registrationNumber: String?,
    public val tradeRegisterName: String?
)

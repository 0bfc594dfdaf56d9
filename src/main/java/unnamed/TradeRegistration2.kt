/*
 * Holds an optional registration number and trade register name.
 */
package unnamed

data class TradeRegistration2(
    val registrationNumber: String?,
    val tradeRegisterName: String?,
) {
    override fun toString(): String =
        "TradeRegistration(registrationNumber=$registrationNumber, tradeRegisterName=$tradeRegisterName)"
}

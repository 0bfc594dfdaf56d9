package unnamed

/**
 * A phone number split into its dialling code and the number itself.
 *
 * @property diallingCode The international dialling code
 * @property phoneNumber The phone number, without dialling code
 * @property countryCode Optional country code
 */
data class PhoneNumber4(
    val diallingCode: String,
    val phoneNumber: String,
    val countryCode: String?,
) {
    /**
     * The output is labelled "PhoneNumber" rather than the class name, and it lists all three
     * fields.
     */
    override fun toString(): String {
        return "PhoneNumber(diallingCode=$diallingCode, phoneNumber=$phoneNumber, countryCode=$countryCode)"
    }
}

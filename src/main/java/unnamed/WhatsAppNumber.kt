/*
 * Country code and phone number pair whose toString labels it WhatsApp.
 */
package unnamed

data class WhatsAppNumber(val countryCode: String, val phoneNumber: String) {
    override fun toString(): String = "WhatsApp(countryCode=$countryCode, phoneNumber=$phoneNumber)"
}

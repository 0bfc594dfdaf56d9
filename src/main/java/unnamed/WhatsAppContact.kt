/*
 * A WhatsApp contact made of a country code and a phone number.
 */
package unnamed

data class WhatsAppContact(val countryCode: String, val phoneNumber: String) {
    override fun toString(): String = "WhatsApp(countryCode=$countryCode, phoneNumber=$phoneNumber)"
}

/*
 * Holds a WhatsApp contact's country code and phone number as separate strings.
 */
package unnamed

data class WhatsApp(val countryCode: String, val phoneNumber: String)

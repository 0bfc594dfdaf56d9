/*
 * Holds a country label, code and phone number with a two-string click callback.
 */
package unnamed

data class ContactCsPhoneItemData(
  val countryText: String,
  val countryCode: String,
  val phoneNumber: String,
  val onPhoneClicked: (String, String) -> Unit
)

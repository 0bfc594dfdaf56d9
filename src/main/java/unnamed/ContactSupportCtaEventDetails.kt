/*
 * Supplies a contact-support event's reason and country code as a key map, nulls included.
 */
package unnamed

data class ContactSupportCtaEventDetails(
  val reason: String?,
  val countryCode: String?,
) : ValueMapProvider {
  override fun getValueMap(): Map<String, String?> =
    mapOf(
      "reason" to reason,
      "country_code" to countryCode,
    )
}

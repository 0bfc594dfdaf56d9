/*
 * Pairs the customer support number with its URL, and toString prints them under the name
 * WhatsAppInformation.
 */
package unnamed

import java.net.URL

data class WhatsAppSupportInfo(
  val customerSupportNumber: CustomerSupportNumber3,
  val customerSupportUrl: URL,
) {
  override fun toString(): String =
    "WhatsAppInformation(customerSupportNumber=$customerSupportNumber, customerSupportUrl=$customerSupportUrl)"
}

/*
 * Holds the product code, help center link, phone numbers and feature flags for a contact customer
 * support feed item. The superclass tags it with the CONTACT_CS item type.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber

data class PdpContactCsData(
    val productCode: String,
    val helpCenterUrl: String,
    val csPhoneNumbers: List<CustomerSupportNumber>,
    val isPhoneCtaVisible: Boolean,
    val isSalesforceEnabled: Boolean,
) : CancellationPolicyItem(FeedItemType.CONTACT_CS)

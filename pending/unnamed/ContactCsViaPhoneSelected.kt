package unnamed

import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber as PhoneOptions

/**
 * Both fields may be null, so readers must handle their absence.
 */
internal data class ContactCsViaPhoneSelected(
    val customerSupportNumbers: List<PhoneOptions>?,
    val productCode: String?,
) : NavigationAction()

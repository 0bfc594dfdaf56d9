package unnamed

import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber

/** Support call action holding the customer support numbers and the callback that performs a call via the drawer. */
class SupportCallAction(
    productCode: String,
    val customerSupportNumbers: List<CustomerSupportNumber>,
    val onPerformCallViaDrawer: (String) -> Unit,
) : SupportCallBase()

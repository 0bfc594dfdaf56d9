package unnamed

/** Support call action holding the customer support numbers and the callback that performs a call via the drawer. */
class SupportCallAction(
    productCode: String,
    val customerSupportNumbers: List<String>,
    val onPerformCallViaDrawer: (String) -> Unit,
) : SupportCallBase()

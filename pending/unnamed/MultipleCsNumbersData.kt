/*
 * Customer support data holding several support numbers and a click callback; type defaults to
 * CALL_SUPPORT.
 */
package unnamed

data class MultipleCsNumbersData(
    override val type: CustomerSupportType = CustomerSupportType.CALL_SUPPORT,
    val customerSupportNumbers: List<String>,
    val onNumberClick: MapClickCallback
) : ComposeHelpers3()

/*
 * Carries a product code as a FormEvent2 event, with equality by value.
 */
package unnamed

data class NavigateToPdp(val productCode: String) : FormEvent2()

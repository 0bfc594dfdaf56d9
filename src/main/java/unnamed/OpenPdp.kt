/*
 * A BaseDialAction that carries a single product code.
 */
package unnamed

data class OpenPdp(val productCode: String) : BaseDialAction()

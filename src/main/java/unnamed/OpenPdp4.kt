/*
 * A SnackbarAction variant carrying a single product code string.
 */
package unnamed

data class OpenPdp4(val productCode: String) : SnackbarAction()

/*
 * Request holding an optional cart reference, which is null when none is given.
 */
package unnamed

data class CartQueryRequest(val cartRef: String? = null)

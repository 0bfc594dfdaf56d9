/*
 * PriceState variant that carries only the price string, overriding the parent's price.
 */
package unnamed

data class Processing(override val price: String) : PriceState()

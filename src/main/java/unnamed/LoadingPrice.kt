/*
 * Price state that holds a price string; toString labels it Loading.
 */
package unnamed

data class LoadingPrice(override val price: String) : PriceState() {
    override fun toString(): String = "Loading(price=$price)"
}

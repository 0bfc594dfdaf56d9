package unnamed

class ProductUnavailableEvent(private val product: Product15) : AnalyticsEvent2() {

	/**
	 * Only customerGeo is used, and the map comes entirely from the product.
	 */
	override fun emptyMapFor(customerGeo: String?, analyticsContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
		return product.withCustomerGeo(customerGeo).toAnalyticsMap(null)
	}

	/**
	 * Equality and hash rest on product alone.
	 */
	override fun hashCode() = product.hashCode()

	override val label: String
		get() = "vi_product_unavailable"

	/**
	 * The printed name differs from the class name.
	 */
	override fun toString() = "AnalyticsProductUnavailable(product=${this.product})"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductUnavailableEvent) return false
		val that = other

		if (product != that.product) return false

		return true
	}

}

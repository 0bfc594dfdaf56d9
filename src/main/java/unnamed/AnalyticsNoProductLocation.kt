/*
 * An analytics event with an optional product code. Equality and hashing depend only on that code,
 * and the event reports under a fixed label with one product_code parameter.
 */
package unnamed

class AnalyticsNoProductLocation(val productCode: String?) : ComposeUiUtils2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnalyticsNoProductLocation) {
            return false
        }
        if (productCode != other.productCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null code hashes to 0, the same as every other instance with no code.
        val r = productCode ?: return 0
        return r.hashCode()
    }

    override fun emptyMapFor(
        name: String?,
        type: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, String?> {
        // The name, type and paramsType arguments are ignored. The key is kept even when
        // productCode is null.
        return mapOf("product_code" to productCode)
    }

    override val label: String get() {
        return "vi_no_product_location"
    }

    override fun toString(): String {
        return StringHelpers.joinThree(
            "AnalyticsNoProductLocation(productCode=",
            productCode,
            ")"
        )
    }
}

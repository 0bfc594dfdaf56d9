/*
 * Holds one header value with its parameters. Equality and hash use only value and params.
 */
package unnamed

class HeaderValue(
    val value: String,
    val params: List<Parameter>,
) {
    /**
     * The first q parameter sets quality. A missing q gives 1.0, and so does one that is not
     * numeric or lies outside 0 to 1, so q=1.5 and q=abc both yield 1.0.
     */
    val quality: Double = params
        .firstOrNull { it.name == "q" }
        ?.value
        ?.toDoubleOrNull()
        ?.takeIf { it in 0.0..1.0 }
        ?: 1.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderValue) return false

        if (value != other.value) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderValue(value=$value, params=$params)"
    }
}

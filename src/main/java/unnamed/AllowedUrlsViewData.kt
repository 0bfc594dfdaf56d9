/*
 * Holds the list of allowed URLs as a value: two instances are equal, and hash alike, when their
 * lists hold the same strings in the same order.
 */
package unnamed

class AllowedUrlsViewData(
    val allowedUrls: List<String>,
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllowedUrlsViewData) return false

        if (allowedUrls != other.allowedUrls) return false

        return true
    }

    override fun hashCode(): Int {
        return allowedUrls.hashCode()
    }

    override fun toString(): String {
        return "WhitelistViewData(allowedUrls=$allowedUrls)"
    }
}

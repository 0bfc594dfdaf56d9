/*
 * A request carrying a single URL. equality and hash depend only on url. toString is built from a
 * prefix, the url and a closing ')' through PayloadUtils.appendCharAndGet.
 */
package unnamed

class ManagePayment(val url: String) : BaseRequest() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ManagePayment) {
            return false
        }

        if (this.url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = this.url.hashCode()

    override fun toString(): String =
        PayloadUtils.appendCharAndGet(
            StringBuilder("ManagePayment(url="),
            this.url,
            ')'
        )
}

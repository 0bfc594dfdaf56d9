/*
 * Cache result that carries a throwable and exposes it through getThrowable.
 */
package unnamed

class NetworkError2(private val throwable: Throwable) : CacheResult() {

    override fun getThrowable(): Throwable = throwable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkError2) return false
        // Unless the throwable's class overrides equals, this matches only the same instance.
        if (throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int = throwable.hashCode()

    override fun toString(): String = "Network(throwable=$throwable)"

}

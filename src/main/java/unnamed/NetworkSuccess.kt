/*
 * Success case of Network, holding an optional payload. Equality and hash depend only on that
 * payload, and the text form always reports a null exception.
 */
package unnamed

class NetworkSuccess<T : Any?>(
    @JvmField val data: T?
) : Network<T>() {
        override fun getData(): T? {
            return data
        }

        override fun equals(other: Any?): Boolean {
            return if (this !== other) {
                other is NetworkSuccess<*> && data == other.data
            } else {
                true
            }
        }

        /**
         * Null data hashes to 0.
         */
        override fun hashCode(): Int {
            val result = (data?.hashCode() ?: 0) * 31
            return result
        }

        override fun toString(): String {
            return "Network(data=$data, exception=null)"
        }
}

package unnamed

import android.os.Bundle

/**
 * Returns `true` if the given key is _not_ present in [bundle].
 */
class BundleKeyMissingPredicate(
    @JvmField val bundle: Bundle,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {
    /**
     * p1 must be a non-null String. A null p1 throws NullPointerException and any other type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val key = p1 as String
        val present: Boolean
        when (variant) {
            0 -> {
                present = BundleChecks.containsKey(bundle, key)
            }
            else -> {
                present = BundleChecks.containsKey(bundle, key)
            }
        }
        return !present
    }
}

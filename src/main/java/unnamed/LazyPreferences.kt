package unnamed

import android.content.SharedPreferences

/**
 * Shared preferences that are opened only when first read. The what's-new use case reads them as
 * lazyValue, the what's-new screen's click listener as sharedPreferences: the same preferences.
 */
class LazyPreferences(@JvmField val lazyValue: Lazy<SharedPreferences>) {
    @JvmField
    val sharedPreferences: Lazy<SharedPreferences> = lazyValue
}

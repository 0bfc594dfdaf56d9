package unnamed

import android.content.SharedPreferences

/** Shared preferences that are opened only when first read (lazyValue). */
class LazyPreferences(@JvmField val lazyValue: Lazy<SharedPreferences>)

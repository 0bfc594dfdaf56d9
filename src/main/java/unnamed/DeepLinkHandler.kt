package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds a preferences store: the remote-config override store (the context form, FeatureFlagRepository). Its
 * Facebook app-link members (the SDK's AppLinkManager: its own store, shared instance and the storing of an app link's
 * campaign ids) are in library-copies/.
 */
class DeepLinkHandler {

    @JvmField
    val preferencesLazy: Lazy<SharedPreferences>

    constructor(context: Context) {
        preferencesLazy = lazy(ContextValueProvider(11, context))
    }
}

/*
 * Builds a cache on demand, and kind selects which one, with target cast to the owner that branch
 * expects. Kind 5 builds a tracking-session cache from a SessionCacheManager's factory with a
 * 30-minute expiry. Kind 12 builds a user-activity cache from a TrackingUseCase's primary
 * dependency. Any other kind throws IllegalStateException.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.velvizo.android.uicomponents.elements.tabs.VtrTabView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import java.util.concurrent.TimeUnit

/**
 * Zero-argument action that runs one of several fixed operations on [target],
 * selected by [kind].
 */
class DeferredAction(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            5 -> {
                // A target of another type, or null, makes this cast throw.
                val provider = target as SessionCacheManager
                val storeFactory = provider.cacheProviderFactory
                val defaults = SessionDefaults(4)
                val serializer = TrackingSession.serializer()
                // Each branch pairs its serializer with its own key string.
                val descriptor = CacheEntrySerializer(defaults, serializer, "com.velvizo.android.tracking.session")
                val timeProvider = provider.timeProvider
                // Expiry is measured against a clock built from the manager's timeProvider.
                val expiry = TimeSpan(30L, TimeUnit.MINUTES)
                val clock = NegatedCheckLambda(timeProvider, null, 2)
                storeFactory.createCache(descriptor, CacheRules(expiry, clock))
            }
            12 -> {
                val storeFactory = (target as TrackingUseCase).primary as DependencyPair
                val defaults = UserActivityDefaults(5)
                val serializer = UserActivity.serializer()
                val descriptor = CacheEntrySerializer(defaults, serializer, "com.velvizo.android.useractivity")
                val clock = DefaultClock(2, null, 1)
                // This branch passes DefaultThreadPolicy where kind 5 passes a TimeSpan.
                val expiry = DefaultThreadPolicy
                storeFactory.createCache(descriptor, CacheRules(expiry, clock))
            }
            // The other kinds wait in DeferredActionPending.kt.
            else -> error("DeferredAction kind $kind is in DeferredActionPending.kt")
        }
    }
}

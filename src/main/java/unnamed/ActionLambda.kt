@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import androidx.lifecycle.SavedStateHandle


import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import kotlinx.serialization.descriptors.SerialDescriptor
import coil3.request.CachePolicy
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Runs one of several no-argument actions on [target], chosen by [caseId].
 */
public class ActionLambda(internal val target: Any?, internal val caseId: Int) : Function0<Any?> {
    /**
     * Each case casts target to its own type, so a mismatched target throws ClassCastException.
     * Any caseId above 28 runs the report case. Cases that only act return Unit.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            18 -> {
                val repository = target as SessionCacheManager
                val storeFactory = repository.cacheProviderFactory
                val definition = CacheEntrySerializer(MergedProducerLambda(repository, 17), PrivacyConsentSettings.serializer(),
                    "com.velvizo.android.privacy.consent.settings.data")
                val timeProvider = repository.timeProvider
                // Entries stay cached for 30 minutes, with timestamps taken from timeProvider.
                storeFactory.createCache(definition, CacheRules(TimeSpan(30L, TimeUnit.MINUTES), NegatedCheckLambda(timeProvider, null, 2)))
            }
            // target is unused; each call yields a new random UUID.
            19 -> UUID.randomUUID().toString()
            // The other cases are in ActionLambdaPending.kt (invokePending), with the last one (the report
            // screen's start): they need classes and members that no file holds yet. Until they come in, a
            // caseId that no branch here holds matches none.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

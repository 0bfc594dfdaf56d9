/*
 * Routes each value a flow emits to one of several targets, with the handling chosen by the
 * integer kind fixed at construction. The target is stored as Any and cast in each branch, so the
 * kind must match the target's type or emit throws ClassCastException. The emitted value is cast
 * the same way. Kinds 9 and 16 pass values on to another flow or channel, while the other kinds
 * update view state, app configuration, in-app message setup or tracking settings. Any kind
 * without a branch throws IllegalStateException on the first emit.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.config.data.dtos.AppConfigResponse
import com.velvizo.android.contactcs.ui.contactcscard.ContactCsData
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorwebbridge.PaymentData
import com.velvizo.mobile.android.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import androidx.compose.material3.SheetValue

// Flow collector whose behaviour is selected by [kind]; each kind hands the emitted value to a different [target].
class MultiActionHandler(val target: Any, val kind: Int) : FlowCollector<Any?> {

    /**
     * This constructor always uses kind 16, so a ChannelHolder2 passed here only ever gets plain
     * forwarding through send.
     */
    constructor(channel: ChannelHolder2) : this(channel, 16)

    override suspend fun emit(value: Any?) {
        when (kind) {
    9 -> {
                // Emitting into takeovers can suspend, so the upstream flow waits until the
                // takeover is accepted.
                val takeover = value as BookingTakeover
                (target as BookingsLifecycleObserver).takeovers.emit(takeover)
            }
    12 -> {
                val pair = value as Pair<*, *>
                val c = target as BrazeManagerHolder
                // Both elements must be true for anything to happen; any other combination is
                // ignored, and a null element throws on the Boolean cast.
                if (pair.first as Boolean && pair.second as Boolean) {
                    val manager = c.brazeProvider.get()
                    val factory = BrazeManager.Factory(manager, 1)
                    val listener = BrazeManager.Listener(manager, 1)
                    val viewFactory = MultiRoleHolder(factory, listener)
                    (manager.inAppMessageManager.value as BrazeInAppMessageManager).setCustomInAppMessageViewFactory(viewFactory)
                    val scope = c.scope
                    scope.launch {
                        c.loadBraze()
                    }
                }
            }
    14 -> {
                val booleanValue = value as Boolean
                val state = (target as CancellationViewModel)._uiState
                val current = state.value as? LoadedViewState
                // Only a LoadedViewState gets the online flag; while the state is anything else,
                // the value is dropped and is not applied later.
                if (current != null) {
                    state.value = current.copy(isOnline = booleanValue)
                }
            }
    16 -> {    (this.target as ChannelHolder2).send(value)}
    18 -> {
                val appConfigResponse = value as AppConfigResponse
                val c = target as ConfigNetworkRepository
                val appConfig = c.appConfig
                appConfig.baseUrl = appConfigResponse.pointOfSale.baseUrl
                appConfig.allowedUrls = appConfigResponse.pointOfSale.allowedWebViews
                appConfig.posCurrencyCode = appConfigResponse.pointOfSale.currency
                appConfig.availableCurrencies = appConfigResponse.pointOfSale.availableCurrencies
                // A null disclaimers list becomes an empty list, and a null disclaimerUrl becomes
                // an empty string, so neither field is left null.
                appConfig.disclaimers =
                    appConfigResponse.disclaimers?.map { disclaimerInfo ->
                        Disclaimer(
                            disclaimerInfo.title,
                            disclaimerInfo.text,
                            disclaimerInfo.target,
                        )
                    } ?: emptyList()
                appConfig.disclaimerUrl = appConfigResponse.disclaimerUrl ?: ""
                val configState = c.configState
                // configState is assigned only after every field of appConfig has been set from
                // the response.
                configState.value = appConfig
            }
    19 -> {
                val booleanValue = value as Boolean
                val c = target as LoggingInitializer
                val plugins = c.second as ThirdPartyManagementUseCase
                // Providers are enabled or disabled on every emit, whether or not the analytics
                // feature flag below is on.
                if (booleanValue) {
                    for (provider in (plugins.providerHolder as ProviderHolder).providers) {
                        provider.enable()
                    }
                } else {
                    for (provider in (plugins.providerHolder as ProviderHolder).providers) {
                        provider.disable()
                    }
                }
                if ((c.fourth as FeaturesUseCase).isEnabled(FeatureFlag2.AnalyticsEnabled)) {
                    val repository = (c.third as MultiRoleHolder).primary as TrackingRepository
                    // Holding repository.lock keeps the flag change and the setup below together
                    // for any other code that locks the same object.
                    synchronized(repository.lock) {
                        repository.isTrackingEnabled = booleanValue
                        if (booleanValue) {
                            val registry = repository.analyticsClient
                            val deviceId = repository.deviceIdProvider.getOrCreateDeviceId()
                            val list = registry.plugins
                            // With tracking on, each plugin gets the device id and then the
                            // platform before registry.initialize runs, and pending events are
                            // flushed only after initialization. With tracking off, only the flag
                            // is cleared.
                            for (handler in list) {
                                handler.onTitleChanged(deviceId)
                            }
                            val platform = OsMobile.ANDROID
                            for (handler in list) {
                                handler.onResult(platform)
                            }
                            registry.initialize()
                            repository.flushPendingEvents()
                        }
                    }
                }
            }
    // The other kinds are in MultiActionHandlerPending.kt (emitPending); nothing in the build or the start
    // collects with them yet.
    else -> throw IllegalStateException("kind $kind is in MultiActionHandlerPending.kt")
}
    }
}

/*
 * Runs one of many unrelated small actions chosen by the ActionLambda's caseId. Each branch casts
 * the stored target to the type that case expects and returns that case's result. Cases that only
 * have a side effect return Unit; others return strings, floats, sizes or looked-up values. The
 * target is read once, and every branch casts it with `as`, so a target of the wrong class for its
 * caseId throws ClassCastException. Any caseId without its own branch runs the final else, which
 * treats the target as a ReportViewModel.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.velvizo.android.debugpanel.onetrust.OneTrustLocationActivity
import com.velvizo.android.debugpanel.pushnotifications.PushNotificationsLogsActivity
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import com.velvizo.android.onetrust.ui.screen.privacyconsentgroup.PrivacyConsentGroupFragment
import com.velvizo.android.report.data.dtos.ReportReason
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

// ActionLambda's cases that need classes or members no file holds yet (the OneTrust location and consent
// screens, the obfuscated serialization/SMI form internals xfe, iie, gle, lx6, the callback holders ButtonCallbacks,
// ItemCallbacks, RowCallbacks, ...), moved unchanged so that the class and SessionCacheManager's privacy consent
// store (case 18) can come in. The last case is the report screen's.
internal object ActionLambdaPending {
    /**
     * The result type is Any? because the cases return values of unrelated types, and Unit where a
     * case only acts.
     */
    fun ActionLambda.invokePending(): Any? {
        val target = this.target
        return when (caseId) {
            0 -> {
                (target as OneTrustLocationActivity).finish()
                Unit
            }
            1 -> {
                val repository = (target as OneTrustLocationViewModel).repository
                // The country and region both come from the same remote configuration values, read
                // by key at call time. The settings source is cast again for each read.
                val country = ((repository.settingsSource as OneTrustSettingsSource).remoteConfig.values as ConfigValues).getString("ONE_TRUST_DEFAULT_COUNTRY")
                val region = ((repository.settingsSource as OneTrustSettingsSource).remoteConfig.values as ConfigValues).getString("ONE_TRUST_DEFAULT_REGION")
                // The location list is built from the two configured default strings. Later
                // changes to the remote configuration show up only when this case runs again.
                oneTrustLocations(country, region)
            }
            2 -> {
                // The client is held as a Lazy, so reading value here creates it on the first
                // call.
                val client = ((target as ApolloStoreProvider).apolloClient as Lazy<*>).value as nf0
                // The store comes from the first cache interceptor of the client.
                val interceptor = client.e.firstOrNull { it is hf0 } as hf0?
                    ?: throw IllegalStateException("no cache configured")
                interceptor.a
            }
            3 -> {
                (target as RefreshViewModel).refreshRequests.c(Unit)
                Unit
            }
            4 -> {
                val lookup = target as ValueLookup
                // The result is whatever the source returns for the key bound into the
                // ValueLookup.
                lookup.source.get(lookup.key)
            }
            5 -> {
                (target as ButtonCallbacks).onClick.invoke()
                Unit
            }
            6 -> {
                val callbacks = target as ItemCallbacks
                // The callback gets the item bound when the callbacks were built, not a value
                // computed here.
                callbacks.onItemClick.invoke(callbacks.item)
                Unit
            }
            7 -> {
                (target as DeferredCallback).invoke()
                Unit
            }
            8 -> {
                (target as OptionalClickCallbacks).onClick?.invoke()
                Unit
            }
            // Returns the array length, for example 3 for an array of three parts.
            9 -> (target as Array<Part>).size
            10 -> {
                val viewModel = target as LaunchingViewModel
                // Launching in viewModelScope ties the work to the view model, so it is cancelled
                // when the view model is cleared.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, MergedLaunchLambda(viewModel, false, null, 12), 3)
                Unit
            }
            11 -> {
                // This case returns the message text and does not throw it. The text embeds the
                // parser's remaining input field between quotes.
                val parser = target as xfe
                "Unexpected end of input: yet to parse '${parser.a}'"
            }
            12 -> {
                val serializer = target as iie
                // The descriptor has no type-parameter descriptors. Its elements are filled in by
                // the MergedProducerLambda builder bound to this serializer.
                val descriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic", fie.e, *arrayOf<SerialDescriptor>(), builder = MergedProducerLambda(serializer, 11) as ClassSerialDescriptorBuilder.() -> Unit)
                dy4(descriptor, serializer.a)
            }
            13 -> {
                val form = target as gle
                form.e.n(null, true)
                val fields = form.h
                // Every field is validated, and its errorType is stored, before the validity check
                // below. That way each invalid field gets its own error set, not just the first
                // one found.
                for (field in fields.b.value as Iterable<FormField>) {
                    field.errorType = field.validate()
                }
                // The submit callback runs only when every field passes isValid. An empty field
                // list counts as valid, because all on an empty collection is true.
                if ((fields.b.value as Iterable<FormField>).all { it.isValid() }) {
                    form.c.invoke()
                } else {
                    // An invalid form is only logged at INFO. Nothing is thrown and no callback is
                    // run.
                    form.d.log(Level.INFO, "Form has not been submitted because one or more of its fields are invalid.")
                }
                Unit
            }
            14 -> {
                (target as PendingCallback).invoke()
                Unit
            }
            15 -> {
                (target as PrivacyConsentGroupFragment).viewModel.tracker.trackScreen(AnalyticsScreen.PrivacyConsentGroup)
                Unit
            }
            16 -> {
                (target as ConsentCallbacks).onClick.invoke()
                Unit
            }
            17 -> (target as PrivacyConsentPromptViewModel).savedStateHandle.b<PrivacyConsentPromptData>("privacyConsentPromptData")
            20 -> {
                (target as RowCallbacks).onClick.invoke()
                Unit
            }
            21 -> {
                (target as HeaderCallbacks).onClick.invoke()
                Unit
            }
            22 -> {
                val state = (target as SelectionViewModel).uiState
                state.n(null,
                    SelectionUiState.copyWith(state.value as SelectionUiState, null, null, null, false, false, false, false, false, false, null,
                        2015))
                Unit
            }
            // Returns 1.0f once the provider reports 1.0 or more, otherwise 0.3f. For example,
            // 0.99 gives 0.3 and 1.2 gives 1.0.
            23 -> if ((target as ProgressProvider).invoke() >= 1.0f) 1.0f else 0.3f
            24 -> {
                (target as PushNotificationsLogsActivity).finish()
                Unit
            }
            25 -> {
                (target as ToolbarCallbacks).onClick.invoke()
                Unit
            }
            26 -> RealWebSocket.b(target as RealWebSocket)
            27 -> RealWebSocket.a(target as WebSocketWriter)
            28 -> lx6.t(((target as StoreHolder).store as Lazy<*>).value as of0)
            else -> {
                // Every caseId that has no branch above ends up here, including 18 and 19.
                val viewModel = target as ReportViewModel
                val handle: SavedStateHandle = viewModel.savedStateHandle
                val reason = handle.b<ReportReason>("reportReason")
                val reviewId = handle.b<String>("reviewId")
                val mediaRef = handle.b<String>("mediaRef")
                // The UI state is replaced only when a report reason was found. The launch below
                // runs either way.
                if (reason != null) {
                    val state = viewModel.uiState
                    val isLoggedIn = viewModel.userRepository.isLoggedIn()
                    // The three flags start as false, and the login flag is read once, at the
                    // moment this case runs.
                    val newState = ReportUiState(reason, reviewId, mediaRef, false, false, false, isLoggedIn)
                    state.n(null, newState)
                }
                // This work is started in viewModelScope whether or not a reason was present, so
                // it is cancelled with the view model.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DispatchingSuspendLambda7(viewModel, null, 18), 3)
                Unit
            }
        }
    }
}

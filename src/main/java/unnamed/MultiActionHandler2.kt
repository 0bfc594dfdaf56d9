/*
 * Routes each value a flow emits to one action, chosen by the integer kind fixed at construction,
 * and casts target to whatever that action expects, so a mismatched target or value throws
 * ClassCastException. The actions show a password dialog, change report or cart state on a flag,
 * run an initializer on true, store a decrypted reset token, and handle the consent SDK's start
 * status. The consent case lives in the checkConsentStatus extension. That extension reads
 * settings from the status or from the session cache, refreshes the cache, may opt out of
 * tracking, and then publishes the settings. A kind with no branch throws, which ends the
 * collection.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.velvizo.android.common.Money
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import com.velvizo.android.uicomponents.primitives.textfields.VtrEditText
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.mobile.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.MutableState
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

class MultiActionHandler2(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kinds not handled here are in MultiActionHandler2Pending.kt's emitPending, where any kind outside 0 to 28 falls through to the WebView branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                // The emitted value is ignored here, and every emission opens a new dialog.
                val view: OldDebugSecretView = this.target as OldDebugSecretView
                val dimensionPixelSize: Int = view.context.resources.getDimensionPixelSize(R.dimen.screen_margin)
                val text: VtrEditText = VtrEditText(view.context, null)
                // The margins only take effect because the field is placed inside a FrameLayout,
                // which is the parent that reads these layout params.
                val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(-1, -2)
                params.setMarginStart(dimensionPixelSize)
                params.setMarginEnd(dimensionPixelSize)
                text.layoutParams = params
                text.setSingleLine(true)
                text.imeOptions = 6
                val builder: AlertDialog.Builder = AlertDialog.Builder(view.context)
                builder.setTitle("Password")
                builder.setPositiveButton(android.R.string.ok, SecretDialogClickListener(text, view))
                builder.setCancelable(true)
                val layout: FrameLayout = FrameLayout(view.context)
                layout.addView(text)
                builder.setView(layout)
                builder.create().show()
            }
            13 -> {
                val booleanValue: Boolean = value as Boolean
                val viewModel: ReportViewModel = this.target as ReportViewModel
                // If the state is not the loaded one, the emission is dropped without any change.
                val current: LoadedReportState? = viewModel.uiState.value as? LoadedReportState
                if (current != null) {
                    val uiState: MutableStateFlow<ReportState> = viewModel.uiState
                    // copy keeps every other field; for example, false arriving while loaded
                    // leaves the data as it is and sets only isOnline to false.
                    val updated: LoadedReportState = current.copy(isOnline = booleanValue)
                    uiState.value = updated
                }
            }
            14 -> {
                (this.target as CartFailureHandler).handleChange(value as Boolean)
            }
            // The consent SDK's start status, which OneTrustConsentManager follows (its consent settings).
            7 -> {
                checkConsentStatus(value as OneTrustInitStatus)
            }
            23 -> {
                // Only true starts initialization and false is ignored, so each further true
                // emission calls initialize again.
                if (value as Boolean) {
                    val cq: LoggingInitializer = this.target as LoggingInitializer
                    // Catching here stops a failed initialization from escaping emit and
                    // cancelling the collecting flow.
                    try {
                        (cq.third as MultiRoleHandler2).initialize(cq.second as Context)
                    } catch (ex: Exception) {
                        logThrowableError("SprigRegistry", ex)
                    }
                }
            }
            // The other kinds are in MultiActionHandler2Pending.kt (emitPending); no file in the build or in pending/
            // builds them except kinds 5, 15, 17 and 21 (DispatchingSuspendLambda7Pending's), whose gaps no file holds (see there).
            // ResetPasswordViewModel's decrypted reset token (back with ResetPasswordFragment).
            16 -> {
                val token: DecryptedResetPasswordToken = value as DecryptedResetPasswordToken
                val viewModel: LoginViewModel5 = this.target as LoginViewModel5
                // The new state carries only the token's email, and the full token is kept on the
                // view model for later steps.
                viewModel.stateHolder.setValue(ResetPasswordState(token.email))
                viewModel.decryptedToken = token
            }
            else -> throw IllegalStateException("kind $kind is in MultiActionHandler2Pending.kt")
        }
    }
}

suspend fun MultiActionHandler2.checkConsentStatus(status: OneTrustInitStatus) {
    val manager: OneTrustConsentManager = this.target as OneTrustConsentManager
    val cacheProvider: SessionCacheManager = manager.cacheProvider
    var settings: PrivacyConsentSettings? = null
    val initialized: OneTrustInitialized? = status as? OneTrustInitialized
    if (initialized != null) {
        val json: String? = initialized.payload
        if (json != null) {
            try {
                // ignoreUnknownKeys lets payloads with extra fields still decode; any decode error
                // is logged, leaving settings null so the cache is used instead.
                settings = Json { ignoreUnknownKeys = true }
                    .decodeFromString(PrivacyConsentMapTransformer.CONSENT_MAP_SERIALIZER, json)
            } catch (ex: Exception) {
                logThrowableError("PrivacyConsentSettingsDataMapper", ex)
            }
        }
    }
    // Fall back to the stored settings when none could be read from the status
    if (settings == null) {
        settings = cacheProvider.getSession() as PrivacyConsentSettings?
    }
    // With neither the status nor the cache giving settings, consent state is cleared and the
    // cache is left as it was.
    if (settings == null) {
        manager.consentState = null
        return
    }
    (cacheProvider.cacheProvider.value as DualTierCache).clear()
    val dualTierCache: DualTierCache = manager.cacheProvider.cacheProvider.value as DualTierCache
    dualTierCache.put(settings, settings)
    val provider: ConsentManager = manager.oneTrustProvider
    val consentUseCase: ConsentUseCase = manager.consentUseCase
    // The stored tracking choice is checked only when no banner is due and strictly necessary
    // consent is given; a missing value reads as UNDEFINED, which is not TRACK, so it leads to
    // opting out.
    if (!provider.sdk.shouldShowBanner() &&
        manager.oneTrustProvider.getConsentStatus(ConsentCategory.STRICTLY_NECESSARY) == ConsentStatus.CONSENT_GIVEN
    ) {
        val s: String? = consentUseCase.preferences.storageFacade.getString("CONSENT_KEY")
        if (TrackingConsent.valueOf(s ?: "UNDEFINED") != TrackingConsent.TRACK) {
            consentUseCase.optOut()
        }
    }
    // The consent state is published last, after the cache write and the opt-out check.
    manager.consentState = settings
}

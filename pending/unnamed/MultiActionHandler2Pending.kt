/*
 * Extends MultiActionHandler2 with the suspend emit logic for most of its kinds. The handler's
 * kind picks a branch, target is cast to the object that branch drives, and the emitted value is
 * cast to the type that kind expects. Branches forward the value to a view model's state, event
 * sink or callback, switch context to run a lambda, or navigate a fragment. Any kind without its
 * own branch reaches the final WebView branch. Kinds 19 and 25 delegate to trackWishlistScreen and
 * applyAddressUpdate, which read the same target.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.velvizo.android.common.Money
import com.velvizo.android.login.ui.resetpasswordsuccess.ResetPasswordSuccessFragment
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import com.velvizo.android.profile.ui.setcurrency.SetCurrencyFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrEditText
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.mobile.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.MutableState

// MultiActionHandler2's kinds that no file in the build or in pending/ builds (all but 4, 7, 13, 14 and 23), with the
// WebView branch and the helpers of kinds 19 and 25, moved unchanged so the class and its callers (StartupSuspendTask's
// kind 23, DispatchingSuspendLambda7's ClickSequenceCollector) can come in. The collectors of kinds 5, 15, 17 and 21 are
// built only by DispatchingSuspendLambda7Pending, and their gaps are in no file: kind 21 SetCurrencyFragment's base
// HiltFragmentBase and CurrencyPickerViewModel.onCurrencySelected (its CurrencySelected event and the
// popBackStack of NavController's minified h() are mended); kind 5 PriceFormatter.toProfileDto and a
// loaded state holding a profile (LoadedState3 holds BookingDetails); kind 15 ResetPasswordSuccessEvent and its events,
// UiUtilsKt, InjectedService, VelvizoUiHelpers2; kind 17 PriceCollector (the caller passes an AuthStateObserver).
internal object MultiActionHandler2Pending {

    /**
     * All casts of target and value are unchecked against kind. A handler built with the wrong
     * target, or fed a value of another type, throws ClassCastException on its first emit.
     */
    suspend fun MultiActionHandler2.emitPending(value: Any?) {
        when (kind) {
            0 -> {
                val holder: ContextHolder = this.target as ContextHolder
                // Runs SuspendDispatchLambda with the holder and value in the holder's own
                // coroutine context and suspends the emitter until it completes.
                withContext(holder.context, SuspendDispatchLambda(holder, value, null))
            }
            1 -> {
                (this.target as SuspendCheckGuard).check(value)
            }
            2 -> {
                val loadStates: a94 = value as a94
                ((this.target as hsa).e as MutableState<Any?>).value = loadStates
            }
            3 -> {
                // Only the PartiallyExpanded sheet value fires the callback. Every other value is
                // ignored.
                if (value == fqh.PartiallyExpanded) {
                    (this.target as SheetStateCallbacks).onPartiallyExpanded.invoke()
                }
            }
            5 -> {
                val user: User? = value as User?
                val viewModel: PersonalInfoViewModel = this.target as PersonalInfoViewModel
                // A null user is reported through onError(null) and no state is published.
                // Otherwise the user becomes a profile DTO wrapped in LoadedState3.
                if (user != null) {
                    viewModel.state.k(LoadedState3(PriceFormatter.toProfileDto(user)))
                } else {
                    viewModel.onError(null)
                }
            }
            6 -> {
                val result: TravelPrefsResult? = value as TravelPrefsResult?
                val viewModel: SearchGeoViewModel = this.target as SearchGeoViewModel
                withContext(ngb.a, SuspendDispatchLambda2(viewModel, result, null, 16))
            }
            8 -> {
                val holder: DispatchHolder = this.target as DispatchHolder
                // Every initialisation status is logged, but only OneTrustInitialized continues to
                // the banner check.
                logDebug(
                    "OneTrust Initialisation Status: " + value
                , "OneTrustUi")
                if (value is OneTrustInitialized) {
                    val d: TaggedHolder5 = holder.secondary as TaggedHolder5
                    // The banner is shown when forced by the debug flag or requested by the SDK
                    if (
                        ((d.secondary as OneTrustDebugHolder).oneTrustDebugProvider.flagStore as DebugFlagStore)
                            .isEnabled("ONE_TRUST_FORCE_BANNER_KEY")
                        || (d.primary as OneTrustConsentManager).oneTrustProvider.sdk.shouldShowBanner()
                    ) {
                        // A null payload, or one that fails to deserialise, leaves data null. The
                        // parse exception is logged and does not propagate out of emit.
                        val json: String? = value.payload
                        val data: PrivacyConsentPromptData? = if (json != null) {
                            try {
                                g57.i(LambdaDispatcher8(22))
                                    .b(PrivacyConsentBannerTransformer.PROMPT_DATA_SERIALIZER, json) as PrivacyConsentPromptData?
                            } catch (ex: Exception) {
                                logThrowableError("PrivacyConsentPromptDataMapper", ex)
                                null
                            }
                        } else {
                            null
                        }
                        logDebug(
                            "Privacy Consent Prompt Data: " + data
                        , "OneTrustUi")
                        // Missing prompt data is only logged. The banner dispatch runs solely with
                        // parsed data.
                        if (data == null) {
                            logError(
                                "Privacy Consent Prompt Data is not available"
                            , "OneTrustUi", null)
                        } else {
                            withContext(ngb.a, DispatchingSuspendLambda3(holder, data, null, 22))
                        }
                    }
                }
            }
            9 -> {
                (this.target as s63).c(value as Unit)
            }
            10 -> {
                (this.target as PdpViewModel).uiState.m(value as ErrorScreenAction)
            }
            11 -> {
                val user: User? = value as User?
                val viewModel: BookingViewModel = this.target as BookingViewModel
                // With a user, the current BookingUiState is replaced by a copy carrying the
                // profile. Without one, handleMissingUser(null) runs instead.
                if (user != null) {
                    val state: a7i = viewModel.state
                    state.n(
                        null,
                        BookingUiState.withProfile(state.value as BookingUiState, PriceFormatter.toProfileDto(user), false, false, 2)
                    )
                } else {
                    viewModel.handleMissingUser(null)
                }
            }
            12 -> {
                (this.target as BookingUrlsViewModel).eventChannel.send(value as OpenPdf)
            }
            15 -> {
                val event: ResetPasswordSuccessEvent = value as ResetPasswordSuccessEvent
                val fragment: ResetPasswordSuccessFragment = this.target as ResetPasswordSuccessFragment
                // The event is compared for equality against four objects. Any other event throws
                // NoWhenBranchMatchedException out of emit.
                when {
                    event == NavigateToLanding -> {
                        UiUtilsKt.navigateSafely(fragment.findNavController(), R.id.to_landing, null)
                    }
                    event == NavigateToLandingOld -> {
                        UiUtilsKt.navigateSafely(fragment.findNavController(), R.id.to_landing_old, null)
                    }
                    event == LaunchInjectedFlow -> {
                        val service: InjectedService? = fragment.injectedService
                        Descriptors.launchFlow(service, fragment, 30)
                    }
                    event == ShowPushPrompt -> {
                        VelvizoUiHelpers2.launchPrePromptPushNotifications(
                            fragment.requireContext(),
                            null,
                            true
                        )
                        // The hosting activity is finished right after the push-notification
                        // pre-prompt is launched.
                        fragment.requireActivity().finish()
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            17 -> {
                val money: Money? = value as Money?
                val collector: PriceCollector = this.target as PriceCollector
                // Only USD amounts of at least 5 are passed on; anything else is sent as null
                val eligible: Money? = if (money != null && money.currency == "USD" && money.amount >= 5.0) money else null
                // For example, 5.0 USD passes through unchanged, while 4.99 USD, 20 EUR and null
                // all become null.
                collector.priceSink.output.b(eligible)
            }
            18 -> {
                val result: TravelPrefsResult? = value as TravelPrefsResult?
                val viewModel: SearchGeoViewModel2 = this.target as SearchGeoViewModel2
                // Same pattern as kind 6, applied to SearchGeoViewModel2 with
                // MultiActionSuspendLambda.
                withContext(ngb.a, MultiActionSuspendLambda(viewModel, result, null, 10))
            }
            19 -> {
                trackWishlistScreen(value as CreateWishlistResult)
            }
            20 -> {
                val errorBase: ErrorBase = value as ErrorBase
                (this.target as ErrorHandler).handleError(errorBase)
            }
            21 -> {
                // Only CurrencySelected is accepted, and it pops the fragment's back stack. Any
                // other value throws.
                if (value != CurrencySelected) {
                    throw NoWhenBranchMatchedException()
                }
                (this.target as SetCurrencyFragment).findNavController().popBackStack()
            }
            22 -> {
                val session: SessionData = value as SessionData
                val tracker: SessionTracker = this.target as SessionTracker
                // The session is stored before refresh and load so both see it. needsRefresh is
                // cleared before refresh(), so each set flag triggers one refresh. load runs on
                // every emission with the session's id and the GENERAL fallback.
                tracker.session = session
                if (tracker.needsRefresh) {
                    tracker.needsRefresh = false
                    tracker.refresh()
                }
                tracker.load(session.sessionDetails.id, FallbackMode.GENERAL)
            }
            24 -> {
                (this.target as ContactCsOptionsViewModel).events.b(OpenWebView6(value as String))
            }
            25 -> {
                applyAddressUpdate(value as Pair<*, *>)
            }
            26 -> {
                val floatValue: Float = (value as Number).toFloat()
                (this.target as MapCallbacks).onMapMoved.invoke(floatValue)
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val list: List<Any?> = value as List<Any?>
                @Suppress("UNCHECKED_CAST")
                val state: nzh<Int, *> = this.target as nzh<Int, *>
                // Drop every key that is no longer part of the emitted list
                val iterator = state.d.toList().iterator()
                while (iterator.hasNext()) {
                    val key: Int = (iterator.next() as Number).toInt()
                    if (!list.contains(key)) {
                        state.remove(key)
                    }
                }
            }
            28 -> {
                // Any ProductErrorEvent invokes the target as a no-argument function. Other values
                // are ignored.
                if (value is ProductErrorEvent) {
                    (this.target as Function0<*>).invoke()
                }
            }
            else -> {
                // Kinds with no branch above land here. The value must be a WebViewEvent or null,
                // and only a LoadUrlEvent loads its URL and headers into the target WebView.
                val event: WebViewEvent? = value as WebViewEvent?
                if (event is LoadUrlEvent) {
                    (this.target as WebView).loadUrl(event.url, event.headers)
                }
            }
        }
    }

    /**
     * The pair holds the action and a Boolean. An address is requested only when that Boolean is
     * true and the tracker has no sessionState, and a null address leaves sessionState unset.
     * handleDeepLink runs with the action in every case.
     */
    suspend fun MultiActionHandler2.applyAddressUpdate(pair: Pair<*, *>) {
        val observer: TrackingLifecycleObserver = this.target as TrackingLifecycleObserver
        val useCase: TrackingUseCase = observer.trackingUseCase
        val action: AppOpenAction = pair.component1() as AppOpenAction
        // Fetch an address only when requested and none is known yet
        if (pair.component2() as Boolean && (useCase.primary as AnalyticsTracker3).sessionState == null) {
            val address: Address6? = observer.sendLocationTracking() as Address6?
            if (address != null) {
                (useCase.primary as AnalyticsTracker3).sessionState = address
            }
        }
        useCase.handleDeepLink(action)
    }

    suspend fun MultiActionHandler2.trackWishlistScreen(wishlistResult: CreateWishlistResult) {
        val viewModel: SelectWishlistViewModel = this.target as SelectWishlistViewModel
        val error: WishlistResultError? = wishlistResult.error
        // An error result is logged as an IllegalStateException carrying the reason's name. It
        // shows the generic message when the network is enabled and the no-connection message
        // otherwise, then returns without tracking or emitting the saved event.
        if (error != null) {
            viewModel.logError(IllegalStateException(error.reason.name))
            viewModel.emitSnackbar(
                if (viewModel.networkStateUseCase.isEnabled()) GenericErrorStrings.message else NoConnectionStrings.message
            )
            return
        }
        // Waits 50 ms before tracking. WishlistSavedEvent is emitted even when wishlist is null;
        // in that case only the migration tracking is skipped.
        delay(50L)
        val screen: ScreenName = ScreenName.WISHLISTS_SCREEN
        val wishlist: WishlistResult? = wishlistResult.wishlist
        if (wishlist != null) {
            viewModel.trackingUseCase.trackEvent(WishlistMigrationComplete(wishlist.name, wishlist.id, screen))
        }
        viewModel.events.b(WishlistSavedEvent)
    }
}

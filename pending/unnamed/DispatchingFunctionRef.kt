/*
 * Runs one of 29 UI and data actions through a single no-argument function object that holds a
 * receiver and an integer switchId. invoke() casts the receiver to the type that branch expects,
 * then tracks analytics, copies view state, launches view-model coroutines or tears down a
 * database. The full constructor takes the reference metadata as given. The short constructor
 * derives the owner class, name and signature from switchId through the companion helpers. A
 * receiver of the wrong type for its id throws ClassCastException at the cast, and any id not
 * listed falls to the last branch.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.RemoteException
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.debugpanel.storage.StorageActivity
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.search.ui.SearchFragment
import com.velvizo.android.search.ui.SearchUnifiedFragment
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.Closeable
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.trim
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Bound function reference that runs one of several actions, selected by switchId
class DispatchingFunctionRef : FunctionReferenceImpl, Function0<Unit> {
    @JvmField
    val switchId: Int

    /**
     * The metadata is passed straight to FunctionReferenceImpl and is not checked against
     * switchId, so the two can disagree.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        switchId: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.switchId = switchId
    }

    /**
     * Arity and flags are fixed at 0; for example, switchId 24 yields owner StorageActivity, name
     * "clearAppData" and signature "clearAppData()V".
     */
    constructor(receiver: Any?, switchId: Int) : super(
        0,
        receiver,
        ownerFor(switchId),
        nameFor(switchId),
        signatureFor(switchId),
        0,
    ) {
        this.switchId = switchId
    }

    /**
     * Each branch casts receiver to a different type, so the caller must pair each id with the
     * matching receiver.
     */
    override fun invoke() {
        when (switchId) {
            0 -> {
                val p = receiver as PdpViewModel
                // The disclaimer event is recorded with the view model's tracking context before
                // the drawer opens.
                PdpViewModel.trackEvent(p, AnalyticsEventName.PDP_TOP_RATED_REVIEW_DISCLAIMER, p.trackingContext, null, 0, 12)
                // The drawer gets string-resource title and text plus a fixed sheet identifier, so
                // it resolves localized text only when it is shown.
                p.showDrawer(
                    PdpDrawerData.InfoDrawerData(
                        UiText.StringResource(R.string.velvizo_pdp_reviews_featured_disclaimer_title),
                        UiText.StringResource(R.string.velvizo_pdp_reviews_featured_disclaimer_text),
                        "pdp_featured_reviews_disclaimer_bottom_sheet",
                        24,
                    )
                )
            }

            1 -> {
                val p = receiver as PushNotificationPrompter
                // The screen is tracked first, then the current time in epoch milliseconds is
                // stored; apply() writes asynchronously, so the call does not block on disk.
                p.analyticsTracker.trackScreen(ScreenName.PushNotificationPrompt)
                (p.notificationSettings.store as PushNotificationStore).prefs.sharedPreferences.edit()
                    .putLong("PUSH_NOTIFICATIONS_DATE_SHOWN_PARAM", Date().time)
                    .apply()
            }

            2 -> {
                val p = receiver as ActionFlowViewModel
                val redirectType = RedirectType.EMAIL_TICKET
                // The event carries the EMAIL_TICKET redirect parameters, and the follow-up work
                // runs only after it is queued.
                p.analyticsTracker.trackEvent(
                    AnalyticsEvent(
                        AnalyticsEventName.EMAIL_TICKET,
                        0,
                        AnalyticsParameters.forRedirectType(redirectType),
                        null,
                        null,
                        null,
                        null,
                        122,
                    )
                )

                // The work runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                p.viewModelScope.launch(block = ViewModelSuspendLambda(p, null, 14) as suspend CoroutineScope.() -> Unit)
            }

            3 -> (receiver as ReviewListViewModel).onSortClicked()
            4 -> (receiver as ReviewListViewModel).onFilterClicked()
            5 -> {
                val p = receiver as ReviewListViewModel
                p.viewModelScope.launch(block = ReviewListLoadLambda(p, null) as suspend CoroutineScope.() -> Unit)
            }

            6 -> {
                val p = receiver as ReviewListViewModel
                val config = p.appConfig

                // The webview path needs both the flag and a non-blank URL; a URL of only spaces
                // takes the fallback path.
                if (p.featureFlags.isEnabled(FeatureFlag.DisclaimerLinkToWebview) && config.disclaimerUrl.isNotBlank()) {
                    p.viewModelScope.launch(block = ReviewListSuspendLambda(p, null, 1) as suspend CoroutineScope.() -> Unit)
                } else {
                    // Only the first REVIEW-targeted disclaimer in list order is used; if none
                    // exists, this branch does nothing.
                    val reviewDisclaimer = config.disclaimers.firstOrNull {
                        it.target == DisclaimerTarget.REVIEW
                    }
                    if (reviewDisclaimer != null) {
                        p.viewModelScope.launch(block = ReviewDisclaimerLambda(p, reviewDisclaimer, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }

            7 -> (receiver as ReviewListViewModel).onWriteReviewClicked()
            8 -> {
                val p = receiver as ReviewListViewModel
                // A safe cast: while the page is not in LoadedPageState, nothing is tracked or
                // launched.
                val loaded = p.pageState.value as? LoadedPageState
                loaded?.let { loadedState ->
                    val reviewsData = loadedState.reviewsData

                    // The event records the product code and the total review count from the
                    // loaded summary.
                    p.analyticsTracker.trackEvent(
                        ReviewListEvent(
                            p.productCode,
                            reviewsData.summary.totalCount
                        )
                    )

                    // The follow-up load runs only with no search query and at least one review; a
                    // query of "  " is non-empty here, so it blocks the launch.
                    if (loadedState.searchQuery.isNullOrEmpty() && reviewsData.reviews.isNotEmpty()) {
                        p.viewModelScope.launch(block = ReviewListSuspendLambda(
                                p,
                                null,
                                5
                            ) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }

            9 -> {
                val p = receiver as ReviewListViewModel
                val state = p.pageState
                val loaded = state.value as? LoadedPageState
                loaded?.let { loadedState ->
                    if (!loadedState.searchQuery.isNullOrBlank()) {
                        state.updateState(
                            null,
                            LoadedPageState.copyState(loadedState, null, false, null, true, null, 1791)
                        )
                        // sortType must be set before loadReviews below, which reads p.sortType;
                        // with a query, the reload always uses BEST_MATCH.
                        p.sortType = ReviewSortType.BEST_MATCH
                    }

                    // Reviews reload with the current filters and query whether or not the reset
                    // above ran.
                    ReviewListViewModel.loadReviews(
                        p, p.loadConfig, p.currentFilters(), p.sortType, loadedState.searchQuery, 16
                    )
                }
            }

            // Three ids share one call; 14 also has its own name and signature in the companion.
            10, 12, 14 -> (receiver as ReviewListViewModel).onGoogleTooltipClicked()

            // As with the tooltip ids above, 15 is the only one of these three with its own
            // metadata.
            11, 13, 15 -> (receiver as ReviewListViewModel).onSearchResultTooltipClick()

            // Teardown order: cancel the database coroutine scope, stop the multi-instance client,
            // then close the connection pool and the open helper.
            16 -> {
                val p = receiver as LocalDatabase

                CoroutineScopes.cancel(p.coroutineScope, null)

                val client = p.invalidationTracker.multiInstanceClient
                // compareAndSet lets only the first call stop the client, so a repeated close does
                // not unbind the service twice.
                if (client != null && client.stopped.compareAndSet(false, true)) {
                    client.tracker.removeObserver(client.observer)
                    try {
                        // A null service skips unregistering, and a RemoteException is swallowed
                        // so that unbindService still runs.
                        client.service?.unregisterCallback(client.callback, client.clientId)
                    } catch (e: RemoteException) {
                    }
                    client.context.unbindService(client.serviceConnection)
                }
                val connections = p.connections
                (connections.connectionPool as DatabaseConnectionPool).close()
                // A null open helper is skipped, so only the pool is closed.
                val openHelper: Closeable? = connections.openHelper as DatabaseOpenHelper?
                openHelper?.close()
            }

            17 -> {
                val p = receiver as SearchFragment

                // The keyboard is hidden only when the activity has a focused view.
                p.requireActivity().currentFocus?.let { view ->
                    UiUtils.hideKeyboard(view)
                }

                val vm1 = p.searchViewModel()
                vm1.analyticsTracker.trackEvent(SearchClickedEvent)
                // Expanding search comes after tracking, and through the view model's observable
                // value rather than directly on the fragment.
                vm1.isSearchExpanded.value = true
            }

            18 -> {
                // Same steps as id 17, for the unified search fragment.
                val p = receiver as SearchUnifiedFragment

                p.requireActivity().currentFocus?.let { view ->
                    UiUtils.hideKeyboard(view)
                }

                val vm = p.searchViewModel()
                vm.analyticsTracker.trackEvent(SearchClickedEvent)
                vm.isSearchExpanded.value = true
            }

            19 -> {
                val p = receiver as SignupViewModel
                val tracker = p.analyticsTracker
                tracker.trackScreen(ScreenName.Signup)

                val clientVersion = ClientInfo.clientVersion()
                val identifier = (p.identifiers.source as IdentifierSource).currentId()
                // A missing identifier is sent as an empty string, so the event is always built.
                val safeIdentifier = identifier ?: ""
                val sessionId = p.sessionInfo.sessionId

                tracker.trackEvent(SignupViewedEvent(Platform.ANDROID, sessionId, safeIdentifier, clientVersion))

                // Checkout signups get a second event in addition to the signup-viewed event.
                if (p.isCheckoutFlow) {
                    tracker.trackEvent(CheckoutSignupEvent)
                }
            }

            20 -> {
                val state = (receiver as SignupViewModel).viewState
                // The state is replaced with a copy that passes false for three flag arguments;
                // the remaining arguments go through copyState unchanged.
                state.updateState(
                    null,
                    SignupViewState.copyState(
                        state.value as SignupViewState, null, null, null, null, null, false,
                        false, false, null, null, 1023
                    )
                )
            }

            21 -> {
                val p = receiver as SignupViewModel
                val state = p.viewState
                val email = (state.value as SignupViewState).email
                val password = (state.value as SignupViewState).passwordData.text
                // Only the names are trimmed: "  Ana " becomes "Ana", while email and password are
                // sent as typed.
                val firstName = (state.value as SignupViewState).firstName.trim().toString()
                val lastName = (state.value as SignupViewState).lastName.trim().toString()
                val marketingOptIn = (state.value as SignupViewState).marketingOptIn
                val request = SignupRequest(marketingOptIn, email, password, firstName, lastName)
                // The request is built from the current view state before the coroutine starts, so
                // later edits do not change it.
                p.viewModelScope.launch(block = SignupSuspendLambda(p, request, null, 1) as suspend CoroutineScope.() -> Unit)
            }

            22 -> (receiver as SignupViewModel).analyticsTracker.trackEvent(
                AnalyticsEvent(AnalyticsEventName.SIGNUP_PASSWORD)
            )

            23 -> {
                val p = receiver as StorageActivity
                // Reading the lazy value creates the view model if needed, and the parent of
                // cacheDir is scanned after the cache store is cleared.
                val viewModel = p.viewModelLazy.value as CacheInfoViewModel
                val filesDir = p.cacheDir.parentFile

                viewModel.cacheStore.clear()
                viewModel.scanDirectory(filesDir)

                viewModel.viewModelScope.launch(block = StorageSuspendLambda(viewModel, null, 2) as suspend CoroutineScope.() -> Unit)
            }

            24 -> {
                val p = receiver as StorageActivity

                (p.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                    ?.clearApplicationUserData()
            }

            25 -> {
                (receiver as StorageActivity).finish()
            }

            26 -> {
                val state = (receiver as TtdViewModel).uiState
                // The UI state is replaced with a copy whose section is TtdSection.DEFAULT.
                state.updateState(
                    null,
                    TtdUiState.copyState(
                        state.value as TtdUiState, null, null, null, false, false, false, false, null, null,
                        null, null, 0, null, null, null, false, false, false, null, false, null, null, null,
                        null, null, null, false, false, false, TtdSection.DEFAULT, Int.MAX_VALUE
                    )
                )
            }

            27 -> {
                val p = receiver as TtdViewModel
                p.viewModelScope.launch(block = TtdSuspendLambda(
                        p,
                        null
                    ) as suspend CoroutineScope.() -> Unit)
            }

            28 -> {
                val p = receiver as PersonalInfoViewModel3
                p.analyticsTracker.trackScreen(ScreenName.ProfilePersonalInfoHometown)
            }

            else -> {
                // Any id not matched above lands here and resets the geo search state to its
                // initial value.
                val p = receiver as SearchGeoViewModel2
                p.state.value = GeoSearchInitialState
            }
        }
    }

    /**
     * These helpers supply only the owner, name and signature passed to FunctionReferenceImpl;
     * they do not affect which branch invoke() runs.
     */
    private companion object {
        /**
         * Only ids 2, 14, 15, 23, 24 and 25 get their own owner class; every other id reports
         * PdpViewModel.
         */
        fun ownerFor(switchId: Int): Class<*> = when (switchId) {
            2 -> ActionFlowViewModel::class.java
            14, 15 -> ReviewListViewModel::class.java
            23, 24, 25 -> StorageActivity::class.java
            else -> PdpViewModel::class.java
        }

        /**
         * For example, id 14 gives "onGoogleTooltipClicked", while id 3 falls to the default
         * "onWhyAmISeeingTheseClick".
         */
        fun nameFor(switchId: Int): String = when (switchId) {
            2 -> "onOpenEmailAppClicked"
            14 -> "onGoogleTooltipClicked"
            15 -> "onSearchResultTooltipClick"
            23 -> "clearCache"
            24 -> "clearAppData"
            25 -> "finish"
            else -> "onWhyAmISeeingTheseClick"
        }

        /**
         * Each signature ends in "()V", matching a method with no parameters that returns nothing.
         */
        fun signatureFor(switchId: Int): String = when (switchId) {
            2 -> "onOpenEmailAppClicked()V"
            14 -> "onGoogleTooltipClicked\$reviews_release()V"
            15 -> "onSearchResultTooltipClick\$reviews_release()V"
            23 -> "clearCache()V"
            24 -> "clearAppData()V"
            25 -> "finish()V"
            else -> "onWhyAmISeeingTheseClick\$pdp_release()V"
        }
    }
}

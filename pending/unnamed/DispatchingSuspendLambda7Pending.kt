/*
 * Runs one suspend body of DispatchingSuspendLambda7, chosen by kind, after casting target to the
 * type that kind works on; a target of another type throws ClassCastException. Most bodies connect
 * a flow of the target to a collector built with the same target and a case number, send one
 * event, or wait and call back, then return Unit. Kinds 16, 18, 22, 25 and 28 return their last
 * call's result instead. Kinds 3, 8, 11, 12, 15, 17, 20 and 27, and any other unlisted kind, fall
 * through to invoke(input).
 */
package unnamed

import com.velvizo.android.login.ui.resetpasswordsuccess.ResetPasswordSuccessFragment
import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import com.velvizo.android.profile.ui.setcurrency.SetCurrencyFragment
import io.ktor.utils.io.ByteReadChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.combine

// DispatchingSuspendLambda7's kinds whose gaps need names no file holds or pending screens (OldDebugSecretView,
// PersonalInfoViewModel, DelayedAction, the OneTrust debug holders, SetCurrencyFragment, ...), moved here unchanged as an
// extension so that DispatchingSuspendLambda7.kt and the start's callers compile (the splash threshold, the OneTrust
// refresh of kind 3, the remote config deep links of kind 15). Kinds 9, 19 and 20 are built
// by pending view models.
suspend fun DispatchingSuspendLambda7.invokeOtherKinds(input: Any?): Any? = when (kind) {
        0 -> {
            val view = target as OldDebugSecretView

            view.getClickSequenceFlow().collect(ClickSequenceCollector(view, 4))
            Unit
        }
        1 -> {
            val viewModel = target as PersonalInfoViewModel

            // flowOn(Dispatchers.IO) moves only the upstream users flow onto the IO pool. catch
            // and ClickSequenceCollector case 5 stay in the caller's context. catch sees upstream
            // failures only, so an exception thrown inside the collector skips
            // ErrorHandlingLambda4 case 15 and reaches the caller.
            val users = viewModel.userUseCase(LoadRequest(true, false, false))
            // A failed load goes to the view model's onError (ErrorHandlingLambda4 case 15).
            users.flowOn(Dispatchers.IO)
                .catch(ErrorHandlingLambda4(viewModel, null, 15) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(ClickSequenceCollector(viewModel, 5))
            Unit
        }
        2 -> {
            val action = target as DelayedAction

            // delay returns at once for zero or a negative value. If the coroutine is cancelled
            // while waiting, delay throws CancellationException and onDelayElapsed is never
            // called.
            delay(action.delayMillis)
            action.onDelayElapsed()
            Unit
        }
        4 -> {
            (target as OneTrustDebugViewModel).events.b(OneTrustDebugEvent)
            Unit
        }
        5 -> {
            (target as OneTrustConsentManagerHolder).state.n(null, ConsentManagerState)
            Unit
        }
        6 -> {
            val initializer = target as OneTrustInitializer

            val enabledFlow = initializer.featureFlags.observe(FeatureFlag.OneTrustEnabled)
            val consentFlow = ssf(initializer.oneTrust.consentState)
            val transform = OneTrustConsentLambda(initializer, null)
            val flows = arrayOf<ec8>(enabledFlow, consentFlow)
            // the combining call takes the continuation as its second argument
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                zk0.y(asc.b, continuation, e6.g, ErrorHandlingLambda2(transform, null, 16), flows)
            }
            // suspendCoroutineUninterceptedOrReturn hands the raw continuation to the call. If the
            // call returns COROUTINE_SUSPENDED, this body goes on only once that continuation is
            // resumed; otherwise it goes on at once. In both cases the call's value is dropped and
            // Unit is returned.
            Unit
        }
        7 -> {
            val manager = target as OneTrustConsentManager

            manager.consentSource.changes.e(ForwardingCollector(ClickSequenceCollector(manager, 7), 14))
            Unit
        }
        // ErrorHandlingLambda4 case 19 launches this kind in the view model's scope after logging
        // a vouchers failure.
        9 -> {
            (target as BookingUrlsViewModel).eventChannel.send(BookingUrlsEvent)
            Unit
        }
        10 -> {
            (target as PrivacyConsentViewModel4).events.b(PrivacyConsentEvent)
            Unit
        }
        13 -> {
            val viewModel = target as WishlistViewModel2

            kd8(viewModel.repository.observe(), ErrorHandlingLambda4(viewModel, null, 5))
                .e(WishlistCollector(viewModel, 1))
            Unit
        }
        14 -> {
            (target as FlowFlowHolder).events.b(FlowHolderEvent)
            Unit
        }
        16 -> {
            (target as DeeplinkConfigRepository).fetchConfig()
        }
        18 -> {
            val viewModel = target as ReportViewModel

            // Each connectivity flag goes to MultiActionHandler2 13, which copies it into the loaded report state.
            viewModel.networkStateUseCase.observe().collect(ClickSequenceCollector(viewModel, 13))
        }
        19 -> {
            val handler = target as CartFailureHandler

            val reviewIds = handler.savedState.observe("reviewId")
            val providers = handler.savedState.observe("provider")
            val reasons = sl2(handler.state.value.selected, 18)
            // combine emits only after reviewIds, providers and reasons have each emitted once.
            // After that, it calls handler.transform with the latest three values whenever any of
            // them emits. handler.state.value is read once when this body runs.
            val combined = combine(reviewIds, providers, reasons, handler::transform)
            val firstSelectedReason = sy6.M(ou0(combined, 23), FlowSuspendLambda(handler, null, 1))

            kd8(firstSelectedReason.flowOn(r66.c), ReportSuspendLambda(handler, null, 11))
                .e(ClickSequenceCollector(handler, 14))
            Unit
        }
        21 -> {
            val fragment = target as ResetPasswordSuccessFragment

            // With its default state, flowWithLifecycle collects only while the fragment's
            // lifecycle is at least STARTED. It cancels the upstream when the lifecycle drops
            // below that and restarts it on return.
            fragment.viewModel.events.flowWithLifecycle(fragment.lifecycle).collect(ClickSequenceCollector(fragment, 15))
            Unit
        }
        22 -> {
            val api = target as ConversationApi

            CoroutineLauncher.K(api.context, ConversationSuspendLambda(api, null))
        }
        23 -> {
            val viewModel = target as ReviewsViewModel

            sy6.M(viewModel.reviewsFlow, FlowSuspendLambda(viewModel, null, 5)).e(StatelessLambda.reviewsCollector)
            Unit
        }
        24 -> {
            val observer = target as AuthStateObserver

            // The feature toggle is checked only when isLoggedIn is true. authService must be an
            // AuthServiceImpl or the cast throws. If either check fails, the cache state is given
            // null and nothing is collected.
            if ((observer.authService as AuthServiceImpl).isLoggedIn() && observer.featureToggle.isEnabled()) {
                val store = observer.store
                val source = sy6.M(wvg(TwoArgSuspendLambda(2, null, 14)), FlowSuspendLambda(store, null, 6))

                kd8(sl2(xfg(source, 2), 29), ThreeArgSuspendLambda(3, null, 6)).e(ClickSequenceCollector(
                    observer,
                    17
                ))
            } else {
                observer.cache.state.b(null)
            }
            Unit
        }
        // await returns the deferred's value. It rethrows the deferred's exception if that failed,
        // and throws CancellationException if it was cancelled.
        25 -> {
            (target as Deferred<*>).await()
        }
        26 -> {
            val viewModel = target as SearchDebugViewModel
            val repository = viewModel.searchRepository

            val state = viewModel.state
            state.n(null, state.value.copy(isLoading = true))

            val query = repository.currentQuery()
            // The request is fixed: an empty string and list, SearchSort.FEATURED with 0 and 1,
            // false, false, null and true. It never depends on the current query, which only goes
            // to QueryCollector case 12.
            val request = SearchRequest(
                "",
                emptyList(),
                SearchPaginationRequest(SearchSort.FEATURED, 0, 1),
                false,
                false,
                null,
                true
            )
            val results = xfg(sy6.M(wvg(SearchFlowBlock(request, null, 1)), FlowSuspendLambda(repository, null, 9)), 3)

            kd8(results, ErrorHandlingLambda4(viewModel, null, 25)).e(QueryCollector(
                12,
                viewModel,
                query
            ))
            Unit
        }
        28 -> {
            val fragment = target as SetCurrencyFragment

            fragment.viewModel.currencyFlow.collect(ClickSequenceCollector(fragment, 21))
        }
        else -> invoke(input)
    }

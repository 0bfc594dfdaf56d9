/*
 * Runs the deferred work of a DispatchingAction. The action's kind picks a branch, which casts the
 * action's receiver and payload to the types that branch expects. The branch then passes a field,
 * or the object itself, to a callback, a handler or a view model. The view-model branches also
 * record analytics and launch coroutines on viewModelScope, and that work goes on after
 * invokePending returns. A kind with no branch does nothing.
 */
package unnamed

import android.content.Context
import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.common.Media
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.pdp.ui.screen.PdpFragment
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// DispatchingAction's kinds that the start's chain (PhotoGalleryViewModel, kind 21) does not build, moved unchanged
// so the class can come in. Gaps no file holds: 1 PdpInfoSection (its one builder, ComposeSlotLambda6, passes a
// CancellationPolicy), 3 PhotoGalleryNavigation and PdpViewData.trackableProduct.photos, 5/8/15 ViewEventFunction and
// PdpUiEvent (8 is built by ProductHeaderContent.java with a UiText disclaimer), 7 SubjectSyncLambda, 11
// addPriceCheck/WishlistItemDeletedWithSimilarProducts/ViewModelLaunchBlock/PdpCollectBlock, 14 AddressClickHandler (its
// builder, ComposeSlotLambda6, passes OverviewActions and OverviewSection), 17/19 PdpSuspendLambda, 18/23
// ViewModelLaunchBlock, 20 ToastType/WishlistAddedBlock, 22 BookingAction.callback, 24-27 the consent views' data (link,
// name, ConsentGroupClickHandler, PrivacyConsentGroupViewData, a nullable policyLink), 28 DispatchFunction5.
// 4/16 (PdpEventHandler, which nothing builds) and 6 (PdpFragment's support chat) are built by no file either; their
// receivers wait on their own gaps (PdpFragment: its screen, PdpScreenKt, and view models still fail).
// 10 is built by no file; its payload is a callback run with no argument, while the build's ReviewsAction is the
// reviews screens' action class (ReviewAction), which has no invoke.
internal object DispatchingActionPending {

    /**
     * Each branch casts the receiver and then the payload before making any call, so a class
     * mismatch throws ClassCastException and nothing runs. The pair stored with each kind must
     * therefore match that branch's casts. Example: kind 6 with a payload that is not a Context
     * fails at its cast, and openSupportChat is never reached.
     */
    fun DispatchingAction.invokePending(): Any? {
        when (kind) {
            1 -> {
                val callback = receiver as (String) -> Unit
                val group = payload as PdpInfoSection
                callback.invoke(group.description)
            }
            3 -> {
                val nav = receiver as AppNavigator
                val data = payload as PdpViewData
                PhotoGalleryNavigation.openPhotoGallery(nav, data.baseProductData.productCode, data.trackableProduct.photos, false)
            }
            4 -> {
                val eventHandler = receiver as PdpEventHandler
                val target = payload as DisclaimerTarget
                eventHandler.invoke(target)
            }
            5 -> {
                val viewEventFn = receiver as ViewEventFunction
                val event = payload as PdpUiEvent
                viewEventFn.invoke(event)
            }
            6 -> {
                val fragment = receiver as PdpFragment
                val context = payload as Context
                // Kind 6 reaches the view model through the fragment's pdpViewModel and only opens
                // the chat. Kind 19 takes the view model directly and also launches a coroutine
                // afterwards.
                fragment.pdpViewModel.openSupportChat(context)
            }
            7 -> {
                val onShelf = receiver as SubjectSyncLambda
                val shelf = payload as PdpShelf.ProductShelf
                onShelf.invoke(shelf.products)
            }
            8 -> {
                val viewEventFn = receiver as ViewEventFunction
                val title = payload as UiText
                viewEventFn.invoke(title)
            }
            10 -> {
                val logReviews = receiver as (AnalyticsCta) -> Unit
                val callback = payload as ReviewsAction
                // The PDP_REVIEW_BOTTOM CTA is logged before the payload callback runs, so it is
                // recorded even if that callback throws.
                logReviews.invoke(AnalyticsCta.PDP_REVIEW_BOTTOM)
                callback.invoke()
            }
            11 -> {
                val vm = receiver as PdpViewModel
                val message = payload as String?
                val tracking = vm.trackingUseCase
                tracking.trackScreen(AnalyticsScreenType.Pdp)
                vm.webUrlProvider.addPriceCheck(FeatureFlag.ScreenViewPDP.key)
                // A null message and an empty message both skip the snackbar and the DELETED toast
                // tracking. Any non-empty message, even a single character, shows them.
                if (message != null && message.length > 0) {
                    val snackbarData: SnackbarData.Generic = vm.wishlistSnackbarMapper.map(WishlistItemDeletedWithSimilarProducts(message))
                    // launch only schedules the snackbar coroutine, so the toast event below is
                    // tracked before that coroutine has necessarily run.
                    vm.viewModelScope.launch(block = ViewModelLaunchBlock(vm, snackbarData, null, 5) as suspend CoroutineScope.() -> Unit)
                    tracking.trackEvent(AnalyticsDisplayToast(DeletedToastType.DELETED))
                }
                // The product visit is recorded even when no message was given.
                vm.setWishlisted(vm.productCode, true)
                // Two coroutines are started from PdpCollectBlock, differing only in its last
                // argument. Their Jobs are stored in pendingJob and activeJob, replacing whatever
                // those fields held before.
                vm.pendingJob = vm.viewModelScope.launch(block = PdpCollectBlock(vm, null, 0) as suspend CoroutineScope.() -> Unit)
                vm.activeJob = vm.viewModelScope.launch(block = PdpCollectBlock(vm, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            14 -> {
                val clickHandler = receiver as AddressClickHandler
                val overview = payload as PdpOverviewDescription
                clickHandler.invoke(overview.fullDescription, overview.shortDescription, overview.insiderTips)
            }
            15 -> {
                val viewEventFn = receiver as ViewEventFunction
                val inclusions = payload as PdpInclusionsData
                viewEventFn.invoke(inclusions.tourOperatorTitle)
            }
            16 -> {
                val eventHandler = receiver as PdpEventHandler
                val languages = payload as TourGuideLanguageData
                eventHandler.invoke(languages.description)
            }
            17 -> {
                val thunk = receiver as ActionThunk
                val vm = payload as PdpViewModel
                // The thunk runs synchronously first, and the PdpSuspendLambda coroutine is
                // launched only if the thunk returns normally.
                thunk.invoke()
                vm.viewModelScope.launch(block = PdpSuspendLambda(vm, null, 0) as suspend CoroutineScope.() -> Unit)
            }
            18 -> {
                val response = receiver as PdpResponse
                val vm = payload as PdpViewModel
                val itinerary: Itinerary? = response.itinerary
                // With a null itinerary, neither the PDP_VIEW_ITINERARY event is tracked nor the
                // coroutine launched.
                if (itinerary != null) {
                    vm.trackEvent(AnalyticsCta.PDP_VIEW_ITINERARY, vm.productCode)
                    vm.viewModelScope.launch(block = ViewModelLaunchBlock(vm, itinerary, null, 0) as suspend CoroutineScope.() -> Unit)
                }
            }
            19 -> {
                val vm = receiver as PdpViewModel
                val context = payload as Context
                vm.openSupportChat(context)
                vm.viewModelScope.launch(block = PdpSuspendLambda(vm, null, 0) as suspend CoroutineScope.() -> Unit)
            }
            20 -> {
                val vm = receiver as PdpViewModel
                val result = payload as AddWishlistItemsResult
                // The ADDED tap toast is tracked for every result. The follow-up coroutine starts
                // only when both the wishlist and its id are non-null.
                vm.trackingUseCase.trackEvent(AnalyticsTapToast(ToastType.ADDED, ToastAction.NONE))
                val wishlist = result.wishlist
                if (wishlist != null) {
                    val id = wishlist.id
                    if (id != null) {
                        vm.viewModelScope.launch(block = WishlistAddedBlock(vm, id, null, 0) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
            22 -> {
                val container = receiver as BookingAction
                val action = payload as (Any?, Any?) -> Unit
                // The assignment replaces any callback stored earlier on the same BookingAction,
                // and nothing is invoked here.
                container.callback = action
            }
            23 -> {
                val vm = receiver as BookingUrlsViewModel
                val voucherCode = payload as String
                // launch only schedules the voucher coroutine, so the GET_PDF_VOUCHER tap is
                // tracked right away, whatever that coroutine later does.
                vm.viewModelScope.launch(block = ViewModelLaunchBlock(vm, voucherCode, null, 10) as suspend CoroutineScope.() -> Unit)
                vm.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.GET_PDF_VOUCHER, 0, AnalyticsContext.PRINT_VOUCHERS, null, null, null, null))
            }
            24 -> {
                val callbacks = receiver as PrivacyConsentGroupCallbacks
                val group = payload as PrivacyConsentGroupViewState
                callbacks.onShowCookiesClick(group.name)
            }
            25 -> {
                val callbacks = receiver as PrivacyConsentPromptCallbacks
                val prompt = payload as PrivacyConsentPromptState
                val onLinkClick = callbacks.onLinkClick
                val link = prompt.link
                // The link's url goes in as the first argument and its text as the second.
                onLinkClick.invoke(link.url, link.text)
            }
            26 -> {
                val handler = receiver as ConsentGroupClickHandler
                val data = payload as PrivacyConsentGroupViewData
                handler.invoke(data.name)
            }
            27 -> {
                val callbacks = receiver as PrivacyConsentSettingsCallbacks
                val state = payload as PrivacyConsentSettingsViewState
                val onLinkClick = callbacks.onLinkClick
                val policyLink = state.policyLink
                // Same argument order as kind 25: the policy link's url first, then its text.
                onLinkClick.invoke(policyLink.url, policyLink.text)
            }
            28 -> {
                val callback = receiver as DispatchFunction5
                val destination = payload as Destination
                // The destination's name is passed first and its id second.
                callback.invoke(destination.name, destination.id)
            }
        }
        // Every branch that completes ends here, as does any kind without a branch, so the result
        // is Unit whatever the kind.
        return Unit
    }
}

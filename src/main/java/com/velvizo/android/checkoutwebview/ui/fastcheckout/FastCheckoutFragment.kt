/*
 * Hosts a checkout web page in a child WebViewFragment and reacts to the messages the page sends
 * over a JavaScript bridge. onViewCreated builds the checkout URL and commits the child fragment
 * synchronously. On the next main-thread turn it binds jsBridge to the child's WebView. It then
 * collects jsBridge.messageFlow: every message goes to the tracking view model, a checkout success
 * opens a confirmation screen, and payment messages start payment work in their own coroutines.
 * onResume can wipe web storage before tracking the screen. The layout listener, viewReady and
 * javascriptBinding are view-scoped state that onDestroyView clears.
 */
package com.velvizo.android.checkoutwebview.ui.fastcheckout

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebStorage

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.velvizo.android.checkoutwebview.databinding.FragmentCheckoutBinding
import com.velvizo.android.viatorwebbridge.BridgeAction
import com.velvizo.android.viatorwebbridge.CheckoutSuccessData
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.android.webview.ui.models.HttpStatus
import com.velvizo.mobile.android.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.BaseUrlProvider
import unnamed.BookingConfirmationGuestFragmentArgs
import unnamed.BookingConfirmationListFragmentArgs
import unnamed.CheckoutTracker
import unnamed.CheckoutTrackingViewModel
import unnamed.FastCheckoutBackCallback
import unnamed.FastCheckoutFragmentBase
import unnamed.FastCheckoutJSInterface
import unnamed.FeatureFlag
import unnamed.JavascriptBinding
import unnamed.PaymentComponent
import unnamed.SessionRepository
import unnamed.SuspendTask
import unnamed.VelvizoFeatures
import unnamed.WebViewCache
import unnamed.WebViewFragmentArgs
import unnamed.fastCheckoutData
import unnamed.fromBundle
import unnamed.interceptBack
import unnamed.isEnabled
import unnamed.navigateSafely
import unnamed.observeWithLifecycle
import unnamed.reportError

@AndroidEntryPoint
public class FastCheckoutFragment : FastCheckoutFragmentBase() {
    /**
     * Calls fromBundle on the fragment's arguments on every access, and requireArguments throws if
     * the fragment has none.
     */
    public val fastCheckoutData: FastCheckoutData
        get() = requireArguments().fromBundle().fastCheckoutData


    @Inject
    public lateinit var checkoutTracker: CheckoutTracker

    /**
     * Supplies the base of the checkout URL built in getCheckoutTargetUrl.
     */
    @Inject
    public lateinit var baseUrlProvider: BaseUrlProvider

    /**
     * Its current user decides which confirmation screen openConfirmation opens.
     */
    @Inject
    public lateinit var sessionRepository: SessionRepository

    @Inject
    public lateinit var webViewCache: WebViewCache

    /**
     * Read on each view creation to choose the bridge mode passed to JavascriptBinding.
     */
    @Inject
    public lateinit var featureFlags: VelvizoFeatures

    /**
     * Its messageFlow is collected in onViewCreated, and it is attached to the WebView through
     * javascriptBinding.
     */
    @Inject
    public lateinit var jsBridge: FastCheckoutJSInterface

    /**
     * Set one posted turn after onViewCreated, and only while the fragment is still added.
     * onDestroyView clears and nulls it, so bridgeHost is null outside that window.
     */
    var javascriptBinding: JavascriptBinding? = null

    /** The checkout page's native payments: its googlePay answers the page's readiness check and payment requests. */
    var paymentComponent: PaymentComponent? = null

    /** Where the payment handlers' replies go: the page's bridge, once bound. */
    val bridgeHost: JavascriptBinding?
        get() = javascriptBinding

    /**
     * Scoped to this fragment rather than its view, so it survives view recreation.
     */
    private val viewModel: CheckoutTrackingViewModel by viewModels()

    /**
     * One child instance per fragment, placed into fragment_container each time the view is
     * created.
     */
    private val webViewFragment = WebViewFragment()

    /**
     * Kept so onDestroyView can remove the exact listener that was added.
     */
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Gates the keyboard script, and is reset to false whenever the view is destroyed.
     */
    private var viewReady = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back interception is opt-in by argument. The callback is bound to this fragment's
        // lifecycle, so the dispatcher drops it when the fragment is destroyed.
        if (requireArguments().fromBundle().interceptBack) {
            requireActivity().onBackPressedDispatcher.addCallback(this, FastCheckoutBackCallback(this, false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, since the fragment manager attaches the returned root. The
        // child WebViewFragment fills fragment_container inside it.
        val binding = FragmentCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Done before super.onDestroyView, while view is still non-null and its tree observer is
        // reachable.
        listener?.let { layoutListener -> view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener) }
        listener = null
        viewReady = false
        super.onDestroyView()
        // A later onViewCreated creates a fresh binding, so the old one is detached here.
        javascriptBinding?.clearJavascriptInterface()
        javascriptBinding = null
    }

    override fun onResume() {
        super.onResume()
        val clearData = fastCheckoutData.clearData
        // With clearData set, web storage is wiped on every resume, not only the first. A failure
        // to get WebStorage is reported under the WebKitExt tag and skipped.
        if (clearData) {
            runCatching { WebStorage.getInstance() }
                .onFailure { reportError("WebKitExt", it) }
                .getOrNull()
                ?.deleteAllData()
        }
        // Tracking runs on every resume, including returns from other screens.
        viewModel.trackCheckoutScreen()
        viewModel.sendAccertifyDataIfEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.generateTransactionId()
        // The page's session, which the tracking of its view and its purchase reads.
        viewModel.loadCheckoutSession(fastCheckoutData.checkoutSessionRef)
        super.onViewCreated(view, savedInstanceState)
        val targetUrl = getCheckoutTargetUrl()
        val webViewArgs = WebViewFragmentArgs(targetUrl, getString(R.string.velvizo_checkout_webview_title)).toBundle()
        webViewFragment.arguments = webViewArgs
        val transaction = childFragmentManager.beginTransaction()
        transaction
            .replace(R.id.fragment_container, webViewFragment)
        // commitNow makes webViewFragment ready at once, so its httpStatus can be observed on the
        // next line.
        transaction.commitNow()
        webViewFragment.httpStatus.observeWithLifecycle(this, ::onHttpStatus)
        val useSharedFlowBasedNativeBridge = featureFlags.isEnabled(FeatureFlag.NativeBridgeSharedFlowBased.key)
        // Posted so the binding is made after the current main-thread work. isAdded skips it if
        // the fragment was removed in between.
        this.view?.post {
            if (isAdded) {
                javascriptBinding = JavascriptBinding(webViewFragment.webView, jsBridge, useSharedFlowBasedNativeBridge)
            }
        }

        // Add a listener to handle keyboard visibility changes
        this.view?.let { rootView ->
            val rect = Rect()
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                rootView.getWindowVisibleDisplayFrame(rect)
                val heightDiff = rootView.rootView.height - rect.bottom
                // For example, a root height of 2000 and a visible bottom of 1600 give a diff of
                // 400. That is above 300 (15%), so the keyboard counts as shown.
                val isKeyboardVisible = heightDiff > rootView.rootView.height * 0.15 // 15% of the screen height
                // All three must hold. The script then runs on every layout pass while the
                // keyboard stays up.
                if (isKeyboardVisible && fastCheckoutData.fixKeyboardOverlay && viewReady) {
                    webViewFragment.webView.evaluateJavascript("window.focusTipsTitle()", null)
                }
            }
            listener = layoutListener
            rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            jsBridge.messageFlow.collect { message ->
                viewModel.onJavascriptEventReceived(
                    event = message.eventType,
                    value = message.value,
                )
                // A success message whose value is not CheckoutSuccessData opens nothing.
                if (message.eventType == BridgeAction.CHECKOUT_SUCCESS) {
                    (message.value as? CheckoutSuccessData)?.let(::openConfirmation)
                }
                // The page's Google Pay readiness check and its native payment go to the payment handlers (SuspendTask
                // kinds 10 and 11), each in its own coroutine, so that the page's next messages are not held up.
                val paymentTask = when (message.eventType) {
                    BridgeAction.GOOGLEPAY_ISREADYTOPAY -> 10
                    BridgeAction.NATIVE_PAYMENT_INIT -> 11
                    else -> null
                }
                // These coroutines are children of the collector's coroutine, so payment work is
                // cancelled along with the view.
                paymentTask?.let { kind -> launch { SuspendTask(this@FastCheckoutFragment, message.value, kind).invoke(null) } }
            }
        }
    }

    /**
     * The checkout's success opens its confirmation in place of the checkout: a signed-in booker's list of the
     * bookings it made (its itinerary items, bookingConfirmationList), else the guest's confirmation of its itinerary.
     * chosen: not shown in the code (the guest's bookingConfirmation is the itinerary id)
     */
    private fun openConfirmation(success: CheckoutSuccessData) {
        // Any signed-in user gets the list route with the total price, currency and item ids.
        // Otherwise only the itinerary id is passed.
        if (sessionRepository.authProvider.currentUser != null) {
            val args = BookingConfirmationListFragmentArgs(success.totalPrice.toFloat(), success.currencyCode, success.itineraryItemIds.toTypedArray())
            findNavController().navigateSafely(R.id.checkout_to_booking_confirmation_list, args.toBundle())
        } else {
            findNavController().navigateSafely(R.id.checkout_to_booking_confirmation_guest, BookingConfirmationGuestFragmentArgs(success.itineraryId).toBundle())
        }
    }

    private fun onHttpStatus(status: HttpStatus) {
        // Each handled status reports the session reference to the view model.
        status.handle(
            onThrottling = { viewModel.onThrottlingStatus(checkoutRef = fastCheckoutData.checkoutSessionRef) },
            onServerDown = { viewModel.onServerDownStatus(checkoutRef = fastCheckoutData.checkoutSessionRef) },
            onInfraUnknown = { viewModel.onInfraUnknownStatus(checkoutRef = fastCheckoutData.checkoutSessionRef) },
        )
    }

    /**
     * Built on each view creation, from the current base URL and the session reference.
     */
    private fun getCheckoutTargetUrl(): String {
        val url = "${baseUrlProvider.getBaseUrl()}/checkout/${fastCheckoutData.checkoutSessionRef}"
        if (fastCheckoutData.priceDisclaimerVariantId.isNullOrEmpty()) {
            return url
        }
        // Gives "<base>/checkout/<ref>?velvizo-variant=<id>", with the id URL-encoded; a null or
        // empty id leaves the plain URL.
        return Uri.parse(url).buildUpon().appendQueryParameter("velvizo-variant", fastCheckoutData.priceDisclaimerVariantId).build().toString()
    }

}

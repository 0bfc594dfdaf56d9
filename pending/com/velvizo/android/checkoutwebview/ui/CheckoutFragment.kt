/*
 * Hosts a checkout web page inside a child WebViewFragment. The page URL is built from the
 * checkout data in the fragment arguments and handed to the child through its arguments before the
 * child is added to the container. The child's events are collected for the lifetime of this
 * fragment's view. When the arguments ask for it, back presses are intercepted. When the view is
 * torn down, the JavaScript bridge is detached from its web view. Resuming the fragment reports
 * the checkout screen to the screen tracker.
 */
package com.velvizo.android.checkoutwebview.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.viewModels

import args.CheckoutFragmentArgs

import backcallbacks.FragmentBackCallback

import backhandling.BackPressHandler

import bridge.JavascriptBridge

import checkout.CheckoutFragmentBase
import checkout.CheckoutRunnable
import checkout.CheckoutViewModel

import com.velvizo.android.tracking.domain.models.TrackedScreen
import com.velvizo.android.webview.ui.WebViewFragment

import events.EventSender

import flowcollect.FlowLauncher

import java.lang.ref.Reference

import layouts.FragmentWebContainerBinding

import tracking.Tracker

import urls.DefaultUrlProvider
import urls.UrlProvider

import webhandlers.WebViewEventHandler

import webview.WebViewArgs

class CheckoutFragment : CheckoutFragmentBase() {
    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * None of these fields are assigned in this class.
     */
    var backPressHandler: BackPressHandler? = null
    var eventSender: EventSender? = null
    var javascriptBridge: JavascriptBridge? = null
    var tracker: Tracker? = null
    var urlProvider: UrlProvider? = null
    /**
     * Parsed from the arguments on each access, so requireArguments throws if the fragment has no
     * arguments.
     */
    val checkoutData: CheckoutData
        get() {
            return CheckoutFragmentArgs.fromBundle(requireArguments()).checkoutData
        }

    val viewModel: CheckoutViewModel by viewModels()
    /**
     * Created once with this fragment. onViewCreated sets its arguments each time before adding
     * it.
     */
    val webViewFragment = WebViewFragment()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (CheckoutFragmentArgs.fromBundle(requireArguments()).interceptBackPress) {
            // Registering with this fragment as the lifecycle owner means the callback is removed
            // automatically when the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, FragmentBackCallback(5, this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentWebContainerBinding.inflate(inflater, container).root
    }

    /**
     * Removes the interface only while the web view is still reachable through the reference. It
     * then clears both references, so the bridge no longer holds the view or the callback. The
     * bridge field is nulled even when it was already null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val bridge = javascriptBridge
        if (bridge != null) {
            val webViewReference: Reference<*> = bridge.webViewReference
            val webView = webViewReference.get() as WebView?
            if (webView != null) {
                webView.removeJavascriptInterface(bridge.interfaceName)
            }
            webViewReference.clear()
            bridge.callbackReference.set(null)
        }
        javascriptBridge = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports it again.
        viewModel.screenTracker.track(TrackedScreen.checkout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With product code P1 and tour grade G2, this gives
        // productCode=P1&date=<formattedDate>&<formattedPaxMix>&tourGrade=G2. The pax mix is
        // inserted with no key of its own, so its text supplies its own parameter names.
        val checkoutUrlParams = "productCode=" + checkoutData.productCode + "&date=" + checkoutData.formattedDate + "&" +
                checkoutData.formattedPaxMix + "&tourGrade=" + checkoutData.tourGrade
        val builder = StringBuilder()
        val baseUrl = (urlProvider as DefaultUrlProvider).baseUrl()
        // Produces <baseUrl>/buyNow/checkout/add?<params>. The base URL is appended unchanged.
        val url = builder.append(baseUrl).append("/buyNow/checkout/add?").append(checkoutUrlParams).toString()
        val bundle = WebViewArgs(url, getString(2132018162), false, 60).toBundle()
        webViewFragment.arguments = bundle
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace, rather than add, swaps out whatever fragment the container holds, so
        // re-creating the view does not stack copies of the web view fragment.
        transaction.replace(2131362537, webViewFragment, null)
        transaction.commit()
        val eventHandler = WebViewEventHandler(this, 2)
        // Collection is bound to viewLifecycleOwner, so it stops when this view is destroyed, even
        // though the child fragment object lives on.
        FlowLauncher.collectWith(webViewFragment.events, viewLifecycleOwner, eventHandler)
        val rootView = this.view
        if (rootView != null) {
            // Posting defers the runnable to the main thread's queue, so it runs after
            // onViewCreated returns rather than during it.
            rootView.post(CheckoutRunnable(this, 0))
        }
    }
}

package com.velvizo.android.braze.ui

import android.net.Uri
import unnamed.BaseViewModel
import unnamed.DeepLinkRouter
import unnamed.DeeplinkSource
import unnamed.OneShotEventSource
import unnamed.ProductClickEvent
import unnamed.logThrowableError

class BrazeViewModel(
    private val deepLinkRouter: DeepLinkRouter,
) : BaseViewModel() {

    val cardRouter = OneShotEventSource<ProductClickEvent>()

    /**
     * Routes only links the router accepts as INTERNAL, and drops any other link silently. Only
     * NullPointerException is caught and logged; other exceptions reach the caller.
     */
    fun openDeepLink(deepLink: String) {
        try {
            val deepLinkUri: Uri = Uri.parse(deepLink)
            if (deepLinkRouter.canHandle(deepLinkUri, DeeplinkSource.INTERNAL)) {
                deepLinkRouter.route(deepLinkUri, source = DeeplinkSource.INTERNAL)
            }
        } catch (e: NullPointerException) {
            logThrowableError("BrazeViewModel", e)
        }
    }

    /**
     * Product cards go to cardRouter as a click event rather than through deep-link routing. A
     * null action does nothing.
     */
    fun handleAction(action: ContentCardAction?) {
        when (action) {
            is ContentCardAction.Captioned -> openDeepLink(action.deepLink)
            is ContentCardAction.Classic -> openDeepLink(action.deepLink)
            is ContentCardAction.Banner -> openDeepLink(action.deepLink)
            is ContentCardAction.Product -> cardRouter.sendValue(ProductClickEvent(productCode = action.productCode))
            null -> Unit
        }
    }
}

/*
 * Turns content-card clicks into navigation and exposes each screen's cards as a StateFlow.
 * Deep-link actions are parsed and passed to the router only when it accepts them as internal.
 * Product clicks go out as one-shot events on cardRouter for an observer to handle.
 */
package com.velvizo.android.braze.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.BaseViewModel
import unnamed.CardScreen
import unnamed.ContentCardData
import unnamed.ContentCardsRepository
import unnamed.DeepLinkRouter
import unnamed.DeeplinkSource
import unnamed.OneShotEventSource
import unnamed.ProductClickEvent
import unnamed.logThrowableError

class BrazeViewModel(
    private val deepLinkRouter: DeepLinkRouter,
    private val contentCardsRepository: ContentCardsRepository,
) : BaseViewModel() {

    val cardRouter = OneShotEventSource<ProductClickEvent>()

    /**
     * Holds one shared flow per screen, so repeat calls for the same screen reuse one upstream
     * collection.
     */
    private val cardsByScreen = HashMap<CardScreen, StateFlow<ContentCardData?>>()

    /** The Braze content cards of [screen], again after each update Braze hands on; null until the first. */
    fun contentCards(screen: CardScreen): StateFlow<ContentCardData?> = cardsByScreen.getOrPut(screen) {
        // WhileSubscribed() stops collecting the repository as soon as the last subscriber leaves.
        contentCardsRepository.contentCards(screen).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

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

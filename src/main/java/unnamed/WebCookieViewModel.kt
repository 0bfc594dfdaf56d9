package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.Pair

class WebCookieViewModel(webUrlProvider: MultiRoleHolder,
                         apiBaseUrlProvider: BaseUrlProvider) : BaseViewModel() {

    val mutableState =
        MutableStateFlow(CookiesViewData(emptyList()))

    val state = mutableState.asStateFlow()

    init {
        val cookies = mutableListOf<Pair<String, String>>()
        // A URL with no cookie, or no cookie manager, adds nothing, so the list holds zero to two
        // pairs.
        WebCookies.cookieManager()?.getCookie(webUrlProvider.getBaseUrl2())
            ?.also { cookie -> cookies.add(Pair(webUrlProvider.getBaseUrl2(), cookie)) }
        WebCookies.cookieManager()?.getCookie(apiBaseUrlProvider.getBaseUrl())
            ?.also { cookie -> cookies.add(Pair(apiBaseUrlProvider.getBaseUrl(), cookie)) }
        mutableState.value = CookiesViewData(cookies)
    }

    /**
     * The cookies screen's clear action (ComposeContentLambda13 kind 14): removes every WebView cookie, the ones
     * the app's HTTP cookie jars share, and shows the emptied list.
     */
    fun clearCookies() {
        WebCookies.cookieManager()?.removeAllCookies(null)
        mutableState.value = CookiesViewData(emptyList())
    }
}

/** The cookies screen's view model under the name its content (ComposeContentLambda13 kind 14) reads. */
typealias CookiesViewModel = WebCookieViewModel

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

}

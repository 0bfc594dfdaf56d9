package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Pair

class WebCookieViewModel(webUrlProvider: MultiRoleHolder,
                         apiBaseUrlProvider: BaseUrlProvider) : BaseViewModel() {

    val mutableState =
        MutableStateFlow(CookiesViewData(emptyList()))

    val state = ReadOnlyStateFlow(mutableState)

    init {
        val cookies = mutableListOf<Pair<String, String>>()
        // A URL with no cookie, or no cookie manager, adds nothing, so the list holds zero to two
        // pairs.
        CookieManagers.instanceOrNull()?.getCookie(webUrlProvider.getBaseUrl2())
            ?.also { cookie -> cookies.add(Pair(webUrlProvider.getBaseUrl2(), cookie)) }
        CookieManagers.instanceOrNull()?.getCookie(apiBaseUrlProvider.getBaseUrl())
            ?.also { cookie -> cookies.add(Pair(apiBaseUrlProvider.getBaseUrl(), cookie)) }
        mutableState.value = CookiesViewData(cookies)
    }

}

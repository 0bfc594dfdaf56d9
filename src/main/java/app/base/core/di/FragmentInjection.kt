package app.base.core.di

import app.base.core.account.AccountProvider
import app.base.core.api.config.ApiBaseUrlProvider
import app.base.core.network.headers.RequestHeadersProvider
import app.base.core.network.useragent.UserAgentProvider
import app.base.core.network.web.WebUrlProvider
import com.velvizo.android.debugpanel.servers.ServersFragment
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppComponentImpl

/** Sets the debug panel servers screen's @Inject fields from the singleton component, in onAttach. */
fun ServersFragment.inject() {
    val component = ((requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl)
        .singletonComponent
    apiBaseUrlProvider = ApiBaseUrlProvider(component.createApiConfig())
    webUrlProvider = WebUrlProvider(component.createBridgeVersions())
    // The user agents come from the role that RequestHeaderBuilder uses too: its settings are the build info.
    userAgentProvider = UserAgentProvider(component.bridgeConfig())
    requestHeadersProvider = RequestHeadersProvider(component.createNotificationSettings())
    store = component.storageFacade.get()
    accountProvider = AccountProvider(requireContext())
}

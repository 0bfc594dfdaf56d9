package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * OneTrust consent manager.
 */
internal class OneTrustConsentManager(
    private val oneTrustProvider: ConsentManager,
    private val cacheProvider: SessionCacheManager,
    private val consentUseCase: ConsentUseCase,
    dispatchersProvider: DispatchersProvider
) {

    private var consentState: PrivacyConsentSettingsData? = null

    init {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {

        }
    }

}

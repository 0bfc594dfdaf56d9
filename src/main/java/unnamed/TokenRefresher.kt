package unnamed

import com.google.firebase.installations.FirebaseInstallations
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.tasks.await

class TokenRefresher(dispatchersProvider: DispatchersProvider) : TokenRefreshable {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and later refreshes.
     * The handler drops a failed refresh's exception, so it cannot reach the default handler and crash the app.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        .plus(CoroutineExceptionHandler { _, _ -> })

    override fun refreshToken() {
        // The returned id is discarded; only fetching it matters here.
        scope.launch { awaitToken() }
    }

    override fun forceRefresh() {
        scope.launch { fetchTokenResult() }
    }

    suspend fun awaitToken(): String {
        val firebaseInstance = FirebaseInstallations.getInstance()
        val getIdTask = firebaseInstance.id
        return getIdTask.await()
    }

    suspend fun fetchTokenResult(): InstallationsTokenResult {
        val firebaseInstance = FirebaseInstallations.getInstance()
        val getTokenTask = firebaseInstance.getToken(false)
        val tokenResult = getTokenTask.await()
        // Both timestamps are in seconds; creation 1000 plus expiration 3600 gives 4600 s, stored
        // as 4,600,000 ms.
        val expiresAtMs = TimeUnit.SECONDS.toMillis(
            tokenResult.tokenCreationTimestamp + tokenResult.tokenExpirationTimestamp
        )
        return InstallationsTokenResult(tokenResult.token, expiresAtMs)
    }
}

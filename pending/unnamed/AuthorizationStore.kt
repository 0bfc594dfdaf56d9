package unnamed

import android.content.Context
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Component responsible for storing the authorization token in the local database
 */
class AuthorizationStore(val context: Context) {
    val ioContext: CoroutineContext = Dispatchers.IO
    val logger: Logger = Logger.getLogger("InternalAuthorizationStore")
    val lock = Mutex()

    /**
     * Gets the auth token DAO on [ioContext] while holding [lock]
     */
    suspend fun readAuthorization(): AuthDao = lock.withLock {
        // Only getting the DAO runs on the IO dispatcher and under the lock, because opening the
        // database may touch disk.
        withContext(ioContext) {
            AppDatabase.getDatabase(context).getAuthTokenDao()
        }
    }

    /**
     * Load auth
     *
     * @return the stored auth, or null if none is stored
     */
    suspend fun loadAuth(fromLastEventId: Boolean): Auth? {
        val authDao = readAuthorization()

        // This read runs after the lock is released, so it is not serialised against concurrent
        // saves.
        val dbStoredAuth = authDao.getAuth(fromLastEventId)
        // Returns null when no auth is stored, without calling parseJwt.
        return dbStoredAuth?.let {
            Auth.parseJwt(dbStoredAuth.jwt,
                dbStoredAuth.refreshToken,
                dbStoredAuth.lastEventId,
                dbStoredAuth.isAuthenticated)
        }
    }

    /**
     * Save auth
     *
     * @param auth auth to store
     * @return true if the stored auth is authenticated
     */
    suspend fun saveAuth(auth: Auth): Boolean {
        val authDao = readAuthorization()
        val authToken = DatabaseAuthToken(
            jwt = auth.rawJwt,
            refreshToken = auth.refreshToken,
            lastEventId = auth.lastEventId,
            isAuthenticated = auth.isAuthenticated())
        authDao.upsert(authToken)
        // Reports the flag that was written, not whether the upsert changed anything.
        return auth.isAuthenticated()
    }

    /**
     * Update the stored login state and last event id with the given values
     *
     * @return result of the database update
     */
    suspend fun updateLoginState(authenticated: Boolean,
                                 lastEventId: String) = run {
        // Only the login flag and last event id go into the update.
        val authState = DatabaseAuthState(authenticated, lastEventId)
        val authDao = readAuthorization()
        authDao.updateState(authState)
    }
}

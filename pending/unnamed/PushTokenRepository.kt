/*
 * Keeps one notification token in a cache shared by every instance and backed by a Room DAO.
 * loadToken reads the stored token, or falls back to one built from the configured device token,
 * and refreshes the cache either way. The register, unregister and save methods write through the
 * DAO, then return the device token. If the database cannot be opened, every DAO call is skipped
 * and only the fallback and the cache remain.
 */
package unnamed

import android.content.Context
import com.salesforce.android.smi.database.room.CoreDatabase

class PushTokenRepository(private val context: Context, private val config: DeviceIdentifier) {
    /**
     * Any exception while opening the database gives null instead of propagating.
     */
    fun getTokenDao(): UserRegistrationDao? = try {
        (CoreDatabase.l.c(context) as CoreDatabase).Z()
    } catch (e: Exception) {
        null
    }

    @Throws(Exception::class)
    suspend fun loadToken(): DatabaseNotificationToken {
        val tokenDao = getTokenDao()
        // A token built by the fallback path is cached but not inserted.
        var token = tokenDao?.findToken()

        if (token != null){
            cachedToken = token
            return token
        } else {
            token = DatabaseNotificationToken(
                config.deviceToken,
                BookingUiHelpers.requestString(this)
            )
            cachedToken = token
            return token
        }
    }

    @Throws(Exception::class)
    suspend fun getTokenValue() =
        findTokenForType(DeviceStatus.Unregistered)?.deviceToken

    @Throws(Exception::class)
    suspend fun findTokenForType(status: DeviceStatus?): DatabaseNotificationToken? =
        (cachedToken ?: loadToken()).run {
            takeIf {
                // Returns null only if the version matches the constant and a non-null requested
                // status differs. For example, version "258" with status Registered, queried for
                // Unregistered, gives null.
                capabilitiesVersion != CAPABILITIES_VERSION || (status == null || this.status == status)
            }
        }


    @Throws(Exception::class)
    suspend fun saveTokenIfChanged(token: DatabaseNotificationToken): String {
        loadToken().run {
            // Writes only when the device token or the device id differs from the loaded one.
            return if (deviceToken != token.deviceToken || deviceId != token.deviceId) {
                saveToken(token)
            } else {
                token.deviceToken
            }
        }
    }

    @Throws(Exception::class)
    suspend fun saveToken(token: DatabaseNotificationToken): String {
        val tokenDao = getTokenDao()

        // A -1 row id means the insert failed. With no DAO the check is skipped, and the token is
        // still cached.
        if (tokenDao?.insert(token) == -1L) {
            throw Exception("Unknown error occurred saving FCM token")
        }

        cachedToken = token
        return token.deviceToken
    }

    @Throws(Exception::class)
    suspend fun unregisterDevice(): String {
        // Reloads afterwards so the returned token and the cache reflect the updated row.
        getTokenDao()?.unregister()
        return loadToken().deviceToken
    }

    @Throws(Exception::class)
    suspend fun registerDevice(): String {
        getTokenDao()?.setStatus(DeviceStatus.Registered)
        return loadToken().deviceToken
    }

    companion object {
        /**
         * Lives in the companion, so all repositories share it.
         */
        private var cachedToken: DatabaseNotificationToken? = null
        private const val CAPABILITIES_VERSION = "258"
    }
}

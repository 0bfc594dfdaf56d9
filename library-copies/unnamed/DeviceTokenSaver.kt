// Library copy of the Salesforce in-app messaging SDK's device push token save ("Provided token must not be blank", "Failed to save device token"); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import java.util.logging.Level

internal class DeviceTokenSaver {
    suspend fun saveDeviceToken(context: Context, token: String): Result<Unit> {
        // Blank or whitespace-only tokens come back as an Error without touching storage.
        if (token.isBlank()) {
            return Result.Error(Exception("Provided token must not be blank"))
        }

        return try {
            val appContext = context.applicationContext
            val authStore = AuthorizationStore(appContext)
            val deviceIdentifier = DeviceIdentifier.defaultConfig.createFor(appContext)
            Result.Success(PushTokenRepository(appContext, deviceIdentifier).setDeviceToken(token))
        } catch (error: Exception) {
            InternalCoreClient.m.log(Level.WARNING, "Failed to save device token", error)
            Result.Error(error)
        }
    }
}

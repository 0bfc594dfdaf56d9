/*
 * Sends custom logs through a shared CustomLogClient. sendLog suspends in
 * CoroutineHelpers.runSuspend with 5001 and a CustomLogRequestLambda. sendLogInBackground first
 * calls ContextHolder.getInstance(context) and then launches a SendCustomLogTask with 5002.
 */
package unnamed

import android.content.Context

class CustomLogHelper {

    // Shared client, created on first access.
    val instance: CustomLogClient
        get() = CustomLogClient.lazyInstance.value

    suspend fun sendLog(
        serverConfig: ServerConfig? = null,
        context: Context,
        token: String? = null
    ) = CoroutineHelpers.runSuspend(5001, CustomLogRequestLambda(serverConfig, context, token))

    @JvmOverloads
    fun sendLogInBackground(
        context: Context,
        token: String? = null,
        serverConfig: ServerConfig? = null,
        callback: CustomLogCallback
    ) {
        ContextHolder.getInstance(context)
        CoroutineHelpers.launchTask(5002, SendCustomLogTask(serverConfig, context, token))
    }

}

/*
 * Builds one AuthorizationStore and one PushTokenRepository from the application context, not the
 * context passed in.
 */
package unnamed

import android.content.Context

class AppComponents(context: Context) {

    val appContext = context.applicationContext

    val store = AuthorizationStore(context = appContext)

    val deviceService = PushTokenRepository(
        context = appContext,
        config = DeviceIdentifier.defaultConfig.forContext(appContext)
    )
}

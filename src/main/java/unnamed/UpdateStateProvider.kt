package unnamed

import android.content.Context

/** The app-update state (binding 153): the application context, the build it runs and the serializer (kind 25) its stored state goes through. */
class UpdateStateProvider(
    val context: Context,
    val buildInfo: AppBuildInfo,
    val serializer: StoreSerializer,
)

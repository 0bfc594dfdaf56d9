package unnamed

import android.content.Context

/** Binding 148: a source over the application context and the dispatchers its reads run on. */
class DispatcherContextFeature148(
    val dispatchers: DispatchersProvider,
    val context: Context,
)

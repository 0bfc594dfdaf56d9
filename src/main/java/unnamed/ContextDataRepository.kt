package unnamed

import android.content.Context

/** Binding 102 of the singleton graph: the app-context data source and the dispatchers its reads run on. ServiceModule's content repository takes it as its cache invalidator. */
class ContextDataRepository(
    val source: ContextDataSource,
    val dispatchers: DispatchersProvider,
)

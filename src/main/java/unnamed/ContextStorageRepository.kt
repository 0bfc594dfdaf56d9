package unnamed

import android.content.Context

/** Binding 126: the repository over the context storage (binding 127). */
class ContextStorageRepository(
    val storage: ContextStorage,
)

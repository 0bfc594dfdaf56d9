/*
 * Bundles the context's pending-request data store, the Io dispatcher and a NamedValue called
 * pending_request.
 */
package unnamed

import android.content.Context

class PendingRequestStore(context: Context) {
    val dataStore: SuspendableDataSource
    val dispatcher: TaskDispatcher
    val pendingRequestStore: NamedValue

    init {
        this.dataStore = context.pendingRequestDataStore
        this.dispatcher = Io
        this.pendingRequestStore = NamedValue("pending_request")
    }
}

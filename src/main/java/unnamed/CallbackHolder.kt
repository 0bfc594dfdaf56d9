/*
 * Wraps a single OkHttp Callback and exposes it through a read-only property.
 */
package unnamed

import okhttp3.Callback

class CallbackHolder(val callback: Callback)

// Library copy of the Facebook SDK (facebook-core) GraphRequestAsyncTask, out of the build: the build uses the library itself.
package unnamed

import android.os.AsyncTask
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

class RequestAsyncTask
/**
 * Constructor
 *
 * @param requests
 * the requests to execute
 */
    (
        val requests: RequestBatch
) : AsyncTask<Void, Void, List<*>>() {

    var exception: Exception? = null

    // Each callback does nothing once SafeExecution disables this instance. A missing handler is
    // created on the calling thread: Handler() binds to a HandlerThread's own looper, and any
    // other thread gets the main looper.
    override fun onPreExecute() {
        if (SafeExecution.isDisabled(this)) {
            return
        }
        try {
            super.onPreExecute()
            if (requests.handler == null) {
                val thread = Thread.currentThread()
                requests.handler = if (thread is HandlerThread) {
                    Handler()
                } else {
                    Handler(Looper.getMainLooper())
                }
            }
        } catch (e: Throwable) {
            SafeExecution.handle(this, e)
        }
    }

    // An Exception is kept in exception and a null result is returned. Any other Throwable goes to
    // SafeExecution.handle.
    override fun doInBackground(vararg voids: Void): List<*>? {
        if (SafeExecution.isDisabled(this)) {
            return null
        }
        try {
            return Alignment3.executeAndWait(requests)
        } catch (e: Exception) {
            exception = e
        } catch (e: Throwable) {
            SafeExecution.handle(this, e)
        }

        return null
    }

    override fun onPostExecute(result: List<*>?) {
        if (SafeExecution.isDisabled(this)) {
            return
        }
        try {
            // A null result is passed on as is.
            super.onPostExecute(result)

            val ex = exception
            if (ex != null) {
                String.format("onPostExecute: exception encountered during request: %s", ex.message)
            }
        } catch (e: Throwable) {
            SafeExecution.handle(this, e)
        }
    }

    override fun toString(): String {
        return "{RequestAsyncTask: " + " connection: null" +
        ", requests: " + requests +
                "}"
    }
}

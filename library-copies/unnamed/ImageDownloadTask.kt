// Library copy of Facebook SDK (facebook-core) com.facebook.appevents.internal.FileDownloadTask; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class ImageDownloadTask(
    val uriStr: String,
    val destFile: File,
    val onSuccess: OnSuccessCallback
) : AsyncTask<String, Void, Boolean>() {

    /**
     * Returns true once the file is written and false on any Exception. Returns null when
     * CrashGuard reports a crash or handles a Throwable.
     */
    override fun doInBackground(vararg args: String): Boolean? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        return try {
            // The stream open when a read or write fails; the catch below closes it so it does not
            // leak.
            var open: Closeable? = null
            try {
                val url = URL(uriStr)
                // The length comes from this connection. The bytes are read through a second
                // stream opened on the same URL.
                val c = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                val length = c.contentLength
                val stream = DataInputStream(FirebasePerfUrlConnection.openStream(url))
                open = stream

                // An unknown length of -1 throws here. A short body makes readFully throw. Both
                // end as false.
                val buffer = ByteArray(length)
                stream.readFully(buffer)
                stream.close()

                val fos = DataOutputStream(FileOutputStream(destFile))
                open = fos
                fos.write(buffer)
                fos.flush()
                fos.close()
                true
            } catch (e: Exception) {
                runCatching { open?.close() }
                false
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            null
        }
    }

    override fun onPostExecute(result: Boolean?) {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            // onSuccess runs only when the download returned true.
            if (result == true) {
                onSuccess.invoke(destFile)
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }
}

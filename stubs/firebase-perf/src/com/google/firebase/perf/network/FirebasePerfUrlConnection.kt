// Stand-in for Firebase Performance Monitoring's URLConnection entry points (package
// com.google.firebase.perf.network), which no reachable registry serves. The app opens its
// connections through these; here they hand back the connection or stream unchanged and record no
// network metrics.
package com.google.firebase.perf.network

import java.io.IOException
import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    @JvmStatic
    @Throws(IOException::class)
    fun instrument(connection: Any?): Any? = connection

    @JvmStatic
    @Throws(IOException::class)
    fun openStream(url: URL): InputStream = url.openStream()
}

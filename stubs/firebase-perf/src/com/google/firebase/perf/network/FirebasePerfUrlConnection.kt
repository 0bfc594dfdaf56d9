// Stand-in for Firebase Performance Monitoring's URLConnection entry points (package
// com.google.firebase.perf.network), which no reachable registry serves. The app opens its
// connections through this; here it hands back the connection unchanged and records no
// network metrics.
package com.google.firebase.perf.network

import java.io.IOException

object FirebasePerfUrlConnection {
    @JvmStatic
    @Throws(IOException::class)
    fun instrument(connection: Any?): Any? = connection
}

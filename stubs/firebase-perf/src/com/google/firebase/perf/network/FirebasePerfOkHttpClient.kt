// Stand-in for Firebase Performance Monitoring's OkHttp entry points (package
// com.google.firebase.perf.network), which no reachable registry serves. The app runs its calls
// through these; here they run the call unchanged and record no network metrics.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        call.enqueue(callback)
    }
}

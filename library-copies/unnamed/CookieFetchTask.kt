// Library copy of the DataDome SDK's cookie fetch runnable (posts the device payload to its SDK endpoint, stores the returned cookie in the SDK and the WebView CookieManager); nothing in the app names it, out of the build.
package unnamed

import android.net.TrafficStats
import android.webkit.CookieManager

import co.datadome.sdk.DataDomeUtils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.util.LinkedHashMap
import java.util.Objects
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

/**
 * Posts the body from payloadSource to the fixed SDK URL on whatever thread runs it. On a 200
 * reply that carries a cookie, it hands the cookie to the instance from sdk.i and to the WebView
 * CookieManager.
 */
class CookieFetchTask constructor(
    val sdk: co.datadome.sdk.e,
    val payloadSource: RequestBodyProvider
) : Runnable {
    /**
     * Every exception, a timeout included, is swallowed. The finally sets CacheStore.state to
     * false on each exit path, so that flag clears whether the call succeeded, failed or threw.
     */
    override fun run() {
        try {
            // The one-second limit covers the whole call, from connecting to reading the response
            // body.
            val builder = OkHttpClient.Builder()
                .callTimeout(1L, TimeUnit.SECONDS)

            // nextInt(1000) yields 0 to 999. The interceptor always gets the tag, but the thread's
            // stats tag is set only when it is above 0, so a draw of 0 leaves the thread's tag as
            // it was.
            val tag = Random().nextInt(1000)
            val trafficStatsInterceptor = TrafficStatsInterceptor()
            trafficStatsInterceptor.tag = tag
            if (tag > 0) {
                TrafficStats.setThreadStatsTag(tag)
            }

            val okHttpClient = builder.addNetworkInterceptor(trafficStatsInterceptor).build()

            val request: Request = Request.Builder()
                .post(payloadSource.createBody())
                .url("https://api-sdk.datadome.co/sdk/")
                .build()

            // use closes the response when the block ends, on both branches.
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use { response ->
                if (response.code() == 200 && response.body() != null) {
                    val responseString = response.body()!!.string()

                    // Extract the cookie
                    val responseData = LinkedHashMap<String, String>()
                    // Each top-level key is stored with getString's string form of its value.
                    // Malformed JSON leaves the map empty or partial, so a missing cookie falls to
                    // the branch below.
                    try {
                        val json = JSONObject(responseString)
                        val keys = json.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            responseData[key] = json.getString(key)
                        }
                    } catch (ex: JSONException) {
                        ex.message
                    }
                    val datadomeCookie = responseData["cookie"]
                    // With no cookie, neither the SDK, the CookieManager nor CacheStore.payload is
                    // updated.
                    if (datadomeCookie.isNullOrEmpty()) {
                        if (responseData.containsKey("body")) {
                            val body = responseData["body"]
                        }
                    } else {
                        val instance = sdk.i.get() as co.datadome.sdk.e?
                        if (instance != null) {
                            SdkLogger.checkInitialized()
                            instance.d(java.util.Objects.requireNonNull(datadomeCookie))

                            //WebView cookie synchronization
                            val url: String? = sdk.j
                            // The cookie reaches the CookieManager only when sdk.j is non-empty
                            // and isValidCookie accepts it.
                            if (!url.isNullOrEmpty() && DataDomeUtils.isValidCookie(datadomeCookie)) {
                                CookieManager.getInstance()
                                    .setCookie(url, datadomeCookie)
                            }
                        }

                        // This timestamp and the clear run even when sdk.i yields null, as long as
                        // a cookie came back.
                        val processedDate = java.util.Date()
                        CacheStore.getInstance().payload = processedDate
                        co.datadome.sdk.e.z.clear()
                    }
                } else {
                    // Cookie request failed
                    response.close()
                    // A non-200 status or a null body still records the current time in
                    // CacheStore.payload.
                    val processedDate = java.util.Date()
                    CacheStore.getInstance().payload = processedDate

                    Objects.toString(response.body())
                    SdkLogger.checkInitialized()
                    response.code()
                    SdkLogger.checkInitialized()
                }
            }
        } catch (ex: java.lang.Exception) {
        } finally {
            (CacheStore.getInstance().state as AtomicBoolean).set(false)
        }
    }
}

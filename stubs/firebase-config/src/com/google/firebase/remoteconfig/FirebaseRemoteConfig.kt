// Stand-in for Firebase Remote Config (firebase-config, not served here): the remote config client
// that the app's features provider reads (ServiceHolder kind 10's FeaturesClient). The in-app defaults
// the app puts in are kept; a key with no value gives the static default ("" / false). The config
// servers cannot be reached: only once useEmulator names a config server of this machine (the backend
// stand-in) does fetchAndActivate fetch the values there, which then win over the defaults.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import org.json.JSONObject

/** The remote config of one namespace, made by [RemoteConfigComponent.forNamespace]. */
class FirebaseRemoteConfig(val context: Context, val executor: Executor) {

    /** The in-app defaults (the app's client factory puts them in from its XML resource). */
    val defaultConfigs = ConfigCacheClient()

    /** The settings the app applied; kept only, as there is no fetch for them to pace. */
    @Volatile
    var configSettings: FirebaseRemoteConfigSettings? = null

    /** The config server that useEmulator set (http://host:port); null: none can be reached. */
    @Volatile
    private var server: String? = null

    /** The values fetched and activated last. */
    @Volatile
    private var activated: JSONObject? = null

    /** Fetches from the config server at host:port instead of the (unreachable) Firebase servers; values another server gave are dropped. */
    fun useEmulator(host: String, port: Int) {
        val next = "http://$host:$port"
        if (next != server) activated = null
        server = next
    }

    /** The value of [key]: the activated one, else its default, or "" when there is none. */
    fun getString(key: String): String =
        activated?.optString(key, null) ?: defaultConfigs.get()?.configs?.optString(key, null) ?: ""

    /**
     * The value of [key] as a boolean: "1", "true", "t", "yes", "y" and "on" are true (any case);
     * anything else, and a key with no value, is false.
     */
    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    /**
     * Fetches and activates the remote values: with no config server nothing is fetched, so no new
     * values are activated and the task completes with false (the defaults stay in force). With one,
     * its entries (the REST fetch's answer) are fetched off the calling thread and activated; the task
     * is true when they differ from the ones activated before, and fails when the fetch does.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val url = server ?: return Tasks.forResult(false)
        return Tasks.call(executor) {
            val connection = URL("$url/v1/projects/app/namespaces/firebase:fetch").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("{}".toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw java.io.IOException("Fetch failed: HTTP ${connection.responseCode}")
            }
            val entries = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).optJSONObject("entries") ?: JSONObject()
            val changed = entries.toString() != activated?.toString()
            activated = entries
            changed
        }
    }

    private companion object {
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
    }
}

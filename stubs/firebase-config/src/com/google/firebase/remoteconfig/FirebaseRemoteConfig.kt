// Stand-in for Firebase Remote Config (firebase-config, not served here): the remote config client
// that the app's features provider reads (ServiceHolder kind 10's FeaturesClient). No config server
// can be reached, so it does the local work only: the in-app defaults the app puts in are kept and
// returned, nothing is ever fetched, and a key with no value gives the static default ("" / false).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import java.util.concurrent.Executor

/** The remote config of one namespace, made by [RemoteConfigComponent.forNamespace]. */
class FirebaseRemoteConfig(val context: Context, val executor: Executor) {

    /** The in-app defaults (the app's client factory puts them in from its XML resource). */
    val defaultConfigs = ConfigCacheClient()

    /** The settings the app applied; kept only, as there is no fetch for them to pace. */
    @Volatile
    var configSettings: FirebaseRemoteConfigSettings? = null

    /** The value of [key]: its default, or "" when there is none. */
    fun getString(key: String): String = defaultConfigs.get()?.configs?.optString(key, null) ?: ""

    /**
     * The value of [key] as a boolean: "1", "true", "t", "yes", "y" and "on" are true (any case);
     * anything else, and a key with no value, is false.
     */
    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    /**
     * Fetches and activates the remote values: with no config server nothing is fetched, so no new
     * values are activated and the task completes with false (the defaults stay in force).
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    private companion object {
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
    }
}

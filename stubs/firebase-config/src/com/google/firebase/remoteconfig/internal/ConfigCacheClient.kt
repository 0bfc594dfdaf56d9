// Stand-in for Firebase Remote Config (firebase-config, not served here): the store of one set of
// config values (the stand-in keeps only the in-app defaults, in memory for the run).
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Holds the last [ConfigContainer] put in. */
class ConfigCacheClient {

    @Volatile
    private var container: ConfigContainer? = null

    /** Keeps [configContainer]; the task is done at once with it. */
    fun put(configContainer: ConfigContainer): Task<ConfigContainer> {
        container = configContainer
        return Tasks.forResult(configContainer)
    }

    /** The container put in last, or null before any. */
    fun get(): ConfigContainer? = container
}

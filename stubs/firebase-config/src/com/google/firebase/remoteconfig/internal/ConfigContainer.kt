// Stand-in for Firebase Remote Config (firebase-config, not served here): one set of config values
// by key, as the app builds its in-app defaults.
package com.google.firebase.remoteconfig.internal

import org.json.JSONObject

/** Config values by key ([configs] maps each key to its string value). */
class ConfigContainer private constructor(val configs: JSONObject) {

    /** Collects the values; the app sets [configs] from its defaults map. */
    class Builder {
        var configs: JSONObject = JSONObject()

        /** A container holding a copy of [configs], so later changes to the builder's object don't reach it. */
        fun build(): ConfigContainer = ConfigContainer(JSONObject(configs.toString()))
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

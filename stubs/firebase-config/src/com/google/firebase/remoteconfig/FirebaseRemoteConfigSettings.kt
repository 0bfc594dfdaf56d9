// Stand-in for Firebase Remote Config (firebase-config, not served here): the client settings the
// app builds (a minimum interval between fetches by build type). The stand-in never fetches, so
// the settings are only kept.
package com.google.firebase.remoteconfig

/** Settings read from a filled [Builder]. */
class FirebaseRemoteConfigSettings(builder: Builder) {

    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    /** Collects the settings; the app's settings initializer sets the fetch interval. */
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 0L
    }
}

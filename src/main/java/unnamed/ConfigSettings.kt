/*
 * Names FirebaseRemoteConfigSettings, the settings that ConfigCallable assigns to a remote config.
 */
package unnamed

typealias ConfigSettings = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

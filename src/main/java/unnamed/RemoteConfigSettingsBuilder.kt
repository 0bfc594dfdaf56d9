/*
 * Gives the Firebase Remote Config settings builder a shorter alias.
 */
package unnamed

typealias RemoteConfigSettingsBuilder = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder

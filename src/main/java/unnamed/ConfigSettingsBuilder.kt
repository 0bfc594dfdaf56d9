/*
 * Names FirebaseRemoteConfigSettings' nested Builder, which builds those remote config settings.
 */
package unnamed

typealias ConfigSettingsBuilder = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder

/*
 * Gives Firebase Remote Config's RemoteConfigComponent a shorter name in this package.
 */
package unnamed

typealias ConfigComponent = com.google.firebase.remoteconfig.RemoteConfigComponent

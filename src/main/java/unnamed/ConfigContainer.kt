/*
 * Names Firebase Remote Config's internal ConfigContainer class for use in this package.
 */
package unnamed

typealias ConfigContainer = com.google.firebase.remoteconfig.internal.ConfigContainer

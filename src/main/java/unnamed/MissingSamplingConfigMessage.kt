/*
 * A lambda that yields the message about sampling config missing from remote config.
 */
package unnamed

val missingSamplingConfigMessage: () -> String = { "Missing sampling config in remote config" }

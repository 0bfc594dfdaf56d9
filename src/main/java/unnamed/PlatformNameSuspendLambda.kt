/*
 * A suspend function that always returns the platform name "Android".
 */
package unnamed

val platformNameSuspendLambda: suspend () -> String = {
    "Android"
}

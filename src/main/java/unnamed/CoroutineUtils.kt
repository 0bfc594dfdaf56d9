/*
 * Declares CoroutineUtils as a singleton object that has no members.
 */
package unnamed

object CoroutineUtils {
}

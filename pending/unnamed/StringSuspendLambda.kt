/*
 * Loads key through repository when invoked; every kind runs the same load.
 */
package unnamed

class StringSuspendLambda(val repository: TransitionRunner, val key: String, val kind: Int) {

    suspend operator fun invoke(scope: WorkScope) {
        when (kind) {
            0 -> repository.load(key)
            else -> repository.load(key)
        }
    }
}

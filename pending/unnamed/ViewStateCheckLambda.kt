/*
 * Returns the result of the repository's apiCore dispatch for a fixed code, cast to Boolean.
 */
package unnamed

internal class ViewStateCheckLambda(
    private val repository: ApiRepository,
) {
    suspend operator fun invoke(): Boolean = repository.apiCore.dispatch(98915) as Boolean
}

/*
 * Suspending invoke that forwards one fixed argument to the repository's dispatch.
 */
package unnamed

class RepositoryCallLambda(
  val repository: ServiceLocator2
) {
  suspend operator fun invoke() = repository.dispatch(16133)
}

/*
 * A NodeProvider that also offers one suspending execute step, which takes a coordinator and a
 * dispatch lambda.
 */
package unnamed

interface SuspendableAction : NodeProvider {
    suspend fun execute(coordinator: NodeCoordinator, dispatch: DispatchLambda14) : Any
}

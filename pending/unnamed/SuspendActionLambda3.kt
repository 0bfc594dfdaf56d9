/*
 * Suspends while the executor runs an ActionRequest built from the stored variant and action.
 */
package unnamed

class SuspendActionLambda3(val flow: SuspendExecutor, val action: (Any?) -> Any?, val variant: Int) {

    suspend fun invokeSuspend() {
        flow.execute(
            ActionRequest(
                variant,
                action,
            )
        )
    }

}

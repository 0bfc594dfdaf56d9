// Library copy of Compose foundation's MutatorMutex.mutate body (registers the mutator, holds the mutex for the block, clears the current mutator); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ScopedCollectLambda(val mutatePriority: MutationPriority, val mutatorMutex: MutationMutex, val block: suspend () -> Any?) {
    suspend fun invoke(scope: TaskScope): Any? {
        val mutationJob = Mutation(mutatePriority, scope.coroutineContext[JobKey.instance] as JobHandle?)
        // The mutation is registered before this call waits for the lock.
        MutationMutex.tryMutateOrCancel(mutatorMutex, mutationJob)
        val mutex = mutatorMutex.mutex
        // The lock is held for the whole block and released in the outer finally, even when block
        // throws.
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                val currentMutator = mutatorMutex.currentMutator
                // Clear the current mutation unless another one has replaced it meanwhile
                while (!currentMutator.compareAndSet(mutationJob, null) && currentMutator.get() === mutationJob) {
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
}

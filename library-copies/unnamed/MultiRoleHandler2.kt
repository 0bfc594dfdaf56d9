package unnamed

// Library copy of androidx.paging SingleRunner.runInIsolation (MultiRoleHandler2 runSuspendBlock; only its own continuation copy ResumeContinuation27 calls it), out of the build: the build uses the library itself.
    suspend fun runSuspendBlock(i: Int, function: Function1<Any?, Unit>) {
        try {
            v85.c(JobGuardedBlock(this, i, function, null))
        } catch (e: CancelledIsolatedRunnerException) {
            // Only a cancellation raised for this runner is swallowed; any other runner's
            // cancellation propagates.
            if (e.runner !== this) {
                throw e
            }
        }
    }


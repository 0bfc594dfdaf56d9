/*
 * Updates a LoadStateTracker after a remote load. Kind 1 handles a success result and kind 2 an
 * error result. Both first clear the pending REFRESH request and then return whether
 * pendingRefresh() still reports one.
 */
package unnamed

// Library copy of AndroidX Paging (androidx.paging) RemoteMediatorAccessor load-state updates for MediatorResult.Success / MediatorResult.Error (ActionCallback2 kinds 1 and 2), out of the build: the build uses the library itself.
            1 -> {
                val success = target as MediatorSuccessResult
                val tracker = input as LoadStateTracker
                val refresh = LoadType.REFRESH
                tracker.clearPending(refresh)
                // When the end is reached, all three load types become COMPLETED and every pending
                // request is dropped. Otherwise only PREPEND and APPEND are unblocked, and REFRESH
                // keeps its block state.
                if (success.endReached) {
                    val completed = BlockState.COMPLETED
                    tracker.setBlockState(refresh, completed)
                    tracker.setBlockState(LoadType.PREPEND, completed)
                    tracker.setBlockState(LoadType.APPEND, completed)
                    tracker.pendingRequests.clear()
                } else {
                    val unblocked = BlockState.UNBLOCKED
                    tracker.setBlockState(LoadType.PREPEND, unblocked)
                    tracker.setBlockState(LoadType.APPEND, unblocked)
                }
                tracker.setError(LoadType.PREPEND, null)
                tracker.setError(LoadType.APPEND, null)
                return tracker.pendingRefresh() != null
            }
            2 -> {
                val error = target as ErrorResult3
                val tracker = input as LoadStateTracker
                val refresh = LoadType.REFRESH
                tracker.clearPending(refresh)
                tracker.setError(refresh, LoadStateError(error.throwable))
                return tracker.pendingRefresh() != null
            }

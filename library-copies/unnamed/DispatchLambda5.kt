/*
 * Each of the three branches updates the LoadStateTracker passed as input, and arg1 and arg2 mean
 * different things in each branch. One branch dispatches a REFRESH load through the pager only if
 * the tracker is blocked. The other two enqueue a load of the given type, then record either
 * completion or an error outcome for it.
 */
package unnamed

import androidx.paging.LoadType

// Library copy of androidx.paging RemoteMediatorAccessorImpl's access-state lambdas (DispatchLambda5 kinds 21 refresh-if-blocked, 22 mediator success, 23 mediator error; nothing builds DispatchLambda5), out of the build: the build uses the library itself.
            21 -> {
                val remoteMediatorPager = this.arg1 as RemoteMediatorPager
                val pagingState = this.arg2 as PagingState<Any, Any>

                input as LoadStateTracker<Any, Any>

                // Clearing isBlocked before dispatching means a repeat call does nothing until the
                // tracker is blocked again. An unblocked tracker dispatches no load at all.
                if (input.isBlocked) {
                    input.isBlocked = false
                    remoteMediatorPager.dispatchLoad(remoteMediatorPager.state, LoadType.REFRESH, pagingState)
                }

                return Unit
            }
            22 -> {
                val loadType = this.arg1 as LoadType
                val endOfPaginationReached = this.arg2 as MediatorSuccess
                input as LoadStateTracker<Any, Any>
                input.enqueueLoad(loadType)

                // Only a success that reached the end of pagination marks the type COMPLETED.
                // Otherwise the type keeps whatever state enqueueLoad gave it.
                if (endOfPaginationReached.endOfPaginationReached) {
                    input.setLoadState(loadType, LoadStateStatus.COMPLETED)
                }

                return Unit
            }
            23 -> {
                val loadType = this.arg1 as LoadType
                val error = this.arg2 as MediatorError

                input as LoadStateTracker<Any, Any>
                input.enqueueLoad(loadType)

                // The error's throwable is wrapped in a PagingError and stored as the outcome for
                // this load type, after the enqueue above.
                input.setLoadOutcome(loadType, PagingError(error.throwable))

                return Unit
            }

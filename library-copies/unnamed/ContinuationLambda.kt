// Library copy of merged library suspend lambdas (Compose Material3 anchored-drag state collectors, Compose foundation's anchored draggable settle, the text toolbar's action-mode wait, Room's transaction block with begin/markSuccessful/end, a Paging presenter event and the Salesforce in-app messaging SDK's view-model entry/text jobs); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Looper
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.abs

/**
 * Shared suspend lambda; [caseId] selects which body [invokeSuspend] runs,
 * [label] holds the resume point of that body.
 */
@Suppress("UNCHECKED_CAST")
class ContinuationLambda : SuspendLambda, (Any?) -> Any? {

    /**
     * Set at construction and copied by create. It picks the body in invokeSuspend: values 0 to 9
     * each have their own branch, and any other value runs the last branch, which reads primary as
     * ViewModelHolder2 and secondary as a String.
     */
    val caseId: Int
    /**
     * First captured argument. It is a var because two bodies overwrite it across a suspension:
     * case 5 keeps the caught Throwable here, and case 7 keeps the RequestKey currently being
     * executed.
     */
    var primary: Any? = null

    /**
     * Resume point. It is 0 before the first run and is set to 1 (case 5 also uses 2) just before
     * a suspending call, so the next invokeSuspend skips work already done. Any other value throws
     * IllegalStateException.
     */
    var label: Int = 0
    val secondary: Any?

    constructor(
        state: AnchoredValueState,
        completion: Continuation<Any?>,
        function: Function3<*, *, *, *>,
    ) : super(1, completion) {
        caseId = 2
        primary = state
        secondary = function
    }

    constructor(
        coordinator: ConversationFlowState,
        block: Function1<*, *>,
        completion: Continuation<Any?>,
    ) : super(1, completion) {
        caseId = 8
        primary = coordinator
        secondary = block
    }

    /**
     * General form: flag becomes caseId and both arguments are stored unchecked. A wrong argument
     * type only surfaces later as a ClassCastException from the casts in create or invokeSuspend.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>,
        flag: Int,
    ) : super(1, completion) {
        caseId = flag
        primary = first
        secondary = second
    }

    /**
     * Form for the bodies that need only secondary (cases 5 and 7). primary starts as null and
     * those bodies fill it in themselves.
     */
    constructor(
        second: Any?,
        completion: Continuation<Any?>,
        flag: Int,
    ) : super(1, completion) {
        caseId = flag
        secondary = second
    }

    /**
     * Makes a fresh lambda with the same caseId and captured arguments, bound to the new
     * completion, so each invoke starts at label 0 with its own primary. Each branch casts the
     * stored values back to what its body expects.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> ContinuationLambda(primary as FlowHost, secondary as Function3<*, *, *, *>, continuation, 0)
            1 -> ContinuationLambda(primary as SnackbarState, secondary as Function3<*, *, *, *>, continuation, 1)
            2 -> ContinuationLambda(primary as AnchoredValueState, continuation, secondary as Function3<*, *, *, *>)
            3 -> ContinuationLambda(primary as ActionModeCallbackHolder, secondary as ResultSource, continuation, 3)
            4 -> ContinuationLambda(primary as ContentHost, secondary as PendingSink, continuation, 4)
            5 -> ContinuationLambda(secondary as RefreshTask, continuation, 5)
            6 -> ContinuationLambda(primary as DataPresenter, secondary as PagingEvent, continuation, 6)
            7 -> ContinuationLambda(secondary as RequestQueue, continuation, 7)
            8 -> ContinuationLambda(primary as ConversationFlowState, secondary as Function1<*, *>, continuation)
            9 -> ContinuationLambda(primary as ViewModelHolder2, secondary as ConversationEntry, continuation, 9)
            else -> ContinuationLambda(primary as ViewModelHolder2, secondary as String, continuation, 10)
        }
    }

    /**
     * The argument must be the completion Continuation. The copy from create is started with
     * success(Unit), and invoke returns either COROUTINE_SUSPENDED or the body's final value.
     */
    override fun invoke(context: Any?): Any? {
        return (create(context as Continuation<*>) as ContinuationLambda)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Each body has one shape. On label 0 it checks result, sets label and makes one suspending
     * call, returning COROUTINE_SUSPENDED if that call suspends. On resumption,
     * result.getOrThrow() rethrows the call's failure or yields its value, and the body continues
     * as if the call had returned directly.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // A failure passed in before the body starts is rethrown here, before any
                        // collection begins.
                        result.getOrThrow()
                        val host = primary as FlowHost
                        val source = OptionRunnable(host, 3)
                        val valueLambda = ValueLambda(secondary as Function3<*, *, *, *>, host, null, 3)
                        // Set before collect so that a resumption enters the label 1 branch
                        // instead of collecting again.
                        label = 1
                        if (FlowUtils.collect(source, valueLambda, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val snackbarState = primary as SnackbarState
                        val uiStateEmitter = PromptRunnable(snackbarState, 3)
                        val collector = ValueLambda(secondary as Function3<*, *, *, *>, snackbarState, null, 4)
                        label = 1
                        if (FlowOps.collect(uiStateEmitter, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            2 -> {
                val tracker = primary as AnchoredValueState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val snapshotProvider = QueryRunnable(tracker, 2)
                        val positionCollector = ValueLambda(tracker, null, secondary as Function3<*, *, *, *>)
                        label = 1
                        if (SnapshotFlows.collect(snapshotProvider, positionCollector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Finds the anchor value closest to the current offset. The anchors and the offset
                // are read again afterwards rather than reused.
                val stateHolder = tracker.anchors()
                val currentViewportPosition = tracker.offset()
                val selectedId = (stateHolder as MapAnchors).closestValue(currentViewportPosition)

                if (selectedId != null) {
                    // Example: an offset of 100.3 with the chosen anchor at 100 gives a distance
                    // of 0.3, below 0.5, so the value is committed if confirmValueChange returns
                    // true. With the offset at 101 the distance is 1 and nothing changes. Because
                    // && stops early, confirmValueChange is consulted only after the distance
                    // check passes.
                    val centerPosition = (tracker.anchors() as MapAnchors).positionOf(selectedId)
                    // Only settle when the offset is already at the anchor
                    if (abs(tracker.offset() - centerPosition) < 0.5f &&
                        tracker.confirmValueChange.invoke(selectedId) as Boolean
                    ) {
                        (tracker.currentValueState as ObservableState).setValue(selectedId)
                        tracker.updateValue(selectedId)
                    }
                }
                Unit
            }

            3 -> {
                val holder = primary as ActionModeCallbackHolder
                val mutex = holder.mutex
                val view = holder.view
                val suspended = COROUTINE_SUSPENDED

                val failure: Throwable? = when (label) {
                    0 -> {
                        result.getOrThrow()
                        // This body later waits on the buffer's deferred. The builder gets two
                        // ActionModeMenu objects that share the holder and the source, tagged 0
                        // and 1.
                        val buffer = ResultSourceBuffer()
                        val source = secondary as ResultSource
                        var builder: MenuBuilder = MenuPopulator(
                            buffer,
                            ActionModeMenu(holder, source, 0),
                            ActionModeMenu(holder, source, 1),
                            view
                        )
                        // The optional configure hook may return a replacement builder; a null
                        // return keeps the MenuPopulator.
                        val configure = holder.configure
                        if (configure != null) {
                            val configuredBuilder = configure.invoke(builder) as MenuBuilder?
                            if (configuredBuilder != null) {
                                builder = configuredBuilder
                            }
                        }

                        // The mode is started directly only when the current looper is the view
                        // handler's looper; otherwise a start runnable is posted. With no handler
                        // the comparison is against null. An existing holder.startRunnable is
                        // reused, so it keeps the builder and buffer it was made with.
                        if (Looper.myLooper() !== view.handler?.looper) {
                            var runnable = holder.startRunnable
                            if (runnable == null) {
                                runnable = ActionModeRunnable(holder, builder, buffer, 0)
                                holder.startRunnable = runnable
                            }
                            view.post(runnable)
                        } else {
                            val actionMode = view.startActionMode(ActionModeCallback(builder), 1)
                                ?: run {
                                    // The mutex is released first, so later requests do not wait forever.
                                    mutex.release()
                                    // Ends the body at once. The wait and the teardown further
                                    // down are skipped, and holder.actionMode is not touched.
                                    return Unit
                                }
                            holder.actionMode = actionMode
                        }

                        // A failure of the wait, cancellation included, is captured instead of
                        // thrown, so the release and teardown below run before it is rethrown. A
                        // failure delivered on resumption is captured the same way.
                        try {
                            label = 1
                            if (buffer.deferred.await(this) === suspended) {
                                return suspended
                            }
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Tear down the action mode on the view's thread, whether or not the wait failed
                mutex.release()
                // Finishing follows the same thread rule as starting. Off the handler's looper, a
                // ViewRunnable tagged 3 is posted; it is created once and kept in
                // holder.finishRunnable.
                if (Looper.myLooper() !== view.handler?.looper) {
                    var runnable = holder.finishRunnable
                    if (runnable == null) {
                        runnable = ViewRunnable(holder, 3)
                        holder.finishRunnable = runnable
                    }
                    view.post(runnable)
                } else {
                    holder.actionMode?.finish()
                }

                // A start runnable that has not run yet is removed from the view's queue.
                holder.startRunnable?.let { view.removeCallbacks(it) }
                // Cleared, so the next request posts a runnable with its own builder and buffer.
                holder.startRunnable = null
                holder.actionMode = null

                // Rethrown only after the mutex is released and the holder's fields are cleared.
                if (failure != null) throw failure
                Unit
            }

            4 -> {
                val sink = secondary as PendingSink
                // The sink is published in valueHolder for the length of the wait and removed
                // afterwards.
                val dataStore = (primary as ContentHost).valueHolder
                val suspended = COROUTINE_SUSPENDED

                // Failures from publishing and from the wait are captured rather than thrown, so
                // valueHolder is reset to null before the error is rethrown.
                val failure: Throwable? = when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            (dataStore as ObservableState).setValue(sink)
                            label = 1
                            if (sink.deferred.await(this) === suspended) {
                                return suspended
                            }
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                (dataStore as ObservableState).setValue(null)
                if (failure != null) throw failure
                Unit
            }

            5 -> {
                // Returns a pair of an outcome and true. Example: if RefreshTask.run throws e and
                // the retry counter then yields 3, the result is FailureOutcome(3, e) to true. If
                // run returns an Outcome, that Outcome is passed through.
                val task = secondary as RefreshTask
                val suspended = COROUTINE_SUSPENDED
                val outcome: Outcome

                // Label 2 means the body was suspended in counter.next. The error saved in primary
                // is paired with the count just delivered.
                if (label == 2) {
                    val error = primary as Throwable
                    val count = result.getOrThrow()
                    outcome = FailureOutcome((count as Number).toInt(), error)
                } else {
                    var error: Throwable? = null
                    var value: Any? = null
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            try {
                                label = 1
                                // label is set inside the try, so a synchronous throw from run
                                // still takes the error path.
                                value = RefreshTask.run(task, true, this)
                                if (value === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                error = e
                            }
                        }
                        1 -> try {
                            value = result.getOrThrow()
                        } catch (e: Throwable) {
                            error = e
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                    if (error == null) {
                        outcome = value as Outcome
                    } else {
                        // On failure, report it together with the next retry count
                        val counter = task.retryCounter()
                        // Kept in primary because the local error is lost when the body returns
                        // COROUTINE_SUSPENDED.
                        primary = error
                        label = 2
                        val count = counter.next(this)
                        if (count === suspended) {
                            return suspended
                        }
                        outcome = FailureOutcome((count as Number).toInt(), error)
                    }
                }
                outcome to true
            }

            6 -> {
                val event = secondary as PagingEvent
                val presenter = primary as DataPresenter
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The event's receiver replaces the presenter's receiver before collection
                        // starts.
                        val receiver = event.receiver
                        val previous = presenter.receiver
                        presenter.receiver = receiver
                        // Replay requests made before the real receiver was attached
                        if (previous is PendingReceiver) {
                            // A pending retry is replayed before a pending refresh, and only when
                            // the replaced receiver was a PendingReceiver.
                            if (previous.retryRequested) {
                                receiver.retry()
                            }
                            if (previous.refreshRequested) {
                                receiver.refresh()
                            }
                        }
                        val flow = event.flow
                        // This body stays suspended until the event's flow completes. The
                        // collector gets both the presenter and the event.
                        val collector = EventCollector(2, presenter, event)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            7 -> {
                val queue = secondary as RequestQueue
                // Every read or update of queue state goes through lock.runLocked, while the
                // executor call runs outside it.
                val lock = queue.lock
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> result.getOrThrow()
                    // Resumed after executor.execute suspended. primary holds that request's key,
                    // so its result is recorded against it just as in the loop.
                    1 -> {
                        val key = primary as RequestKey
                        val outcome = result.getOrThrow() as RequestResult
                        when (outcome) {
                            is SuccessResult -> lock.runLocked(ResultAction(22, key, outcome))
                            is ErrorResult -> lock.runLocked(ResultAction(23, key, outcome))
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Take pending requests one by one until the queue is empty
                while (true) {
                    // A null from NextRequestAction ends the lambda with Unit. Apart from an
                    // exception, this is the only way out of the loop.
                    val pair = lock.runLocked(NextRequestAction(25)) as Pair<*, *>? ?: return Unit
                    val key = pair.component1() as RequestKey
                    val params = pair.component2() as RequestParams
                    val executor = queue.executor
                    // Saved before the call so the label 1 branch knows which request the
                    // delivered result belongs to.
                    primary = key
                    label = 1
                    val response = executor.execute(key, params, this)
                    if (response === suspended) {
                        return suspended
                    }
                    // A SuccessResult is recorded through ResultAction tag 22 and an ErrorResult
                    // through tag 23. Any other RequestResult throws NoWhenBranchMatchedException.
                    when (val outcome = response as RequestResult) {
                        is SuccessResult -> lock.runLocked(ResultAction(22, key, outcome))
                        is ErrorResult -> lock.runLocked(ResultAction(23, key, outcome))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }

            8 -> {
                // end runs exactly once whether block fails at start, fails after resuming, or
                // succeeds, and markSuccessful runs only on success, before end. begin is outside
                // the try, so if begin throws, end is not called.
                val coordinator = primary as ConversationFlowState
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        coordinator.begin()
                        try {
                            val block = secondary as Function1<Any?, Any?>
                            label = 1
                            // block receives this lambda as its continuation, so its eventual
                            // result resumes here with label 1.
                            value = block.invoke(this)
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            coordinator.end()
                            throw e
                        }
                    }
                    1 -> try {
                        value = result.getOrThrow()
                    } catch (e: Throwable) {
                        coordinator.end()
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If markSuccessful throws, the coordinator is still ended before the error
                // propagates.
                try {
                    coordinator.markSuccessful()
                } catch (e: Throwable) {
                    coordinator.end()
                    throw e
                }
                coordinator.end()
                value
            }

            9 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // EntryTask runs on the repository's dispatcher while this body waits for
                        // it. Its result is discarded.
                        val repository = (primary as ViewModelHolder2).repository
                        val entry = secondary as CoreConversationEntry
                        label = 1
                        if (CoroutineUtils.runOn(
                                repository.dispatcher,
                                EntryTask(repository, entry, null, 9),
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The text is submitted through the holder's store and the body waits for
                        // it. The return value is dropped and the lambda completes with Unit.
                        val store = (primary as ViewModelHolder2).store
                        val text = secondary as String
                        label = 1
                        if (store.submit(text, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}

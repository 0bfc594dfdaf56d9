/*
 * Holds the bodies of the rarer kinds of SuspendStateMachine5, chosen by its kind field, plus
 * createPending, which builds a fresh machine of the same kind from this one's slots. Each body
 * reads its inputs from arg1, arg2 and arg3. Before each suspending call it sets label, and it
 * returns COROUTINE_SUSPENDED when that call suspends. On resume, label picks the code after the
 * call, and result.getOrThrow() either yields the call's value or rethrows its failure there.
 * Values a body needs after a suspension are written back into arg1 or arg2 first, since the
 * machine itself is the only state that survives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.fragment.app.Fragment
import com.braintreepayments.api.googlepay.GooglePayRequest
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.velvizo.android.login.data.dtos.auth.VerifyUserTokenResponse
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.salesforce.android.smi.common.api.Result as SmiResult
import okhttp3.sse.EventSource
import coil3.fetch.FetchResult
import com.google.android.material.animation.MotionSpec

// The kinds of SuspendStateMachine5 that no caller of the build or the start creates: their create
// branches and their bodies, moved here unchanged from SuspendStateMachine5.create and invokeSuspend.
private fun SuspendStateMachine5.createPending(value: Any?, continuation: Continuation<Any?>): Continuation<Unit>? {
        // Each branch copies this machine's arg2 and arg3 into a new machine bound to the given
        // continuation, and most store value as its arg1, where the kind's body reads its first
        // input. A kind not listed here gives null.
        return when (kind) {
            // The kind 4 factory at the end of the document leaves arg1 null, so value is filled
            // in afterwards; the kind 4 body reads it from arg1 and passes it to the block.
            4 -> SuspendStateMachine5(
                arg2 as Function3<Any?, Any?, Any?, Any?>,
                arg3 as ActionReceiver,
                continuation
            ).also { it.arg1 = value }
            // Kind 8 takes its channel from arg3 and uses arg1 and arg2 only to save its own loop
            // state, so no value is passed in.
            8 -> SuspendStateMachine5(arg3, continuation, 8)
            // For kind 13, value becomes the list of entries that the body walks; kind 26 shares
            // the same three-argument shape.
            13, 26 -> SuspendStateMachine5(arg3, continuation, kind).also { it.arg1 = value }
            16, 25 -> SuspendStateMachine5(arg2, arg3, continuation, kind)
                .also { it.arg1 = value }
            // For kind 17, value becomes the WorkScope that the body hands to the block as its
            // first argument.
            17 -> SuspendStateMachine5(
                arg2 as Function2<Any?, Any?, Any?>,
                arg3 as FutureCompleter,
                continuation
            ).also { it.arg1 = value }
            else -> null
        }
}

/**
 * Runs one step of this machine. Label 0 means first entry, label 1 or 2 means resumption after
 * the matching suspending call, and any other label throws. A failure of the awaited call surfaces
 * through result.getOrThrow(), so the try/catch blocks in each kind see it at the point where the
 * call was made.
 */
private fun SuspendStateMachine5.invokeSuspendPending(result: Result<Any?>): Any? {
        when (kind) {
            // Kind 1 wraps the flow and block in FlowCollectLambda and hands it to
            // repeatWhileInState with STARTED, then finishes with Unit once that call returns.
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The fragment's view lifecycle is used rather than the fragment's own, so the
                    // collection follows the fragment's view.
                    val lifecycle = (arg1 as Fragment).viewLifecycleOwner.lifecycle
                    val state = LifecycleState.STARTED
                    val flow = arg2 as ValueFlow
                    val block = arg3 as Function1<Any?, Any?>
                    val collectBlock = FlowCollectLambda(flow, block, null, 0)
                    // label is set before the call, so a resume takes the label-1 path and does
                    // not start the collection a second time.
                    label = 1
                    if (LifecycleUtils.repeatWhileInState(lifecycle, state, collectBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 2 mirrors kind 1, but it takes the lifecycle from a LifecycleHost and builds
            // FlowCollectLambda with 1 in place of 0.
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val lifecycle = (arg1 as LifecycleHost).lifecycle
                    val state = LifecycleState.STARTED
                    val flow = arg2 as ValueFlow
                    val block = arg3 as Function1<Any?, Any?>
                    val collectBlock = FlowCollectLambda(flow, block, null, 1)
                    label = 1
                    if (LifecycleUtils.repeatWhileInState(lifecycle, state, collectBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 3 forwards the values of flow into target. With an empty context it collects
            // directly through a ForwardingCollector (label 1). Otherwise it runs ForwardLambda
            // under runWithContext (label 2). Both paths resume to the same Unit.
            3 -> {
                val target = arg3 as ProducerTarget
                val flow = arg2 as ValueFlow
                val context = arg1 as CoroutineContext
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Only a context equal to EmptyCoroutineContext takes the direct path; a
                    // context with any element goes through runWithContext.
                    if (context == EmptyCoroutineContext) {
                        val forwarder = ForwardingCollector(target, 0)
                        label = 1
                        if (flow.collect(forwarder, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        val forwardBlock = ForwardLambda(flow, target, null, 0)
                        label = 2
                        if (Coroutines.runWithContext(context, forwardBlock, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            // Kind 4 calls the stored three-argument block with the receiver from arg3, the value
            // from arg1, and this machine as the continuation.
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val value = arg1
                    val block = arg2 as Function3<Any?, Any?, Any?, Any?>
                    val receiver = arg3 as ActionReceiver
                    label = 1
                    if (block.invoke(receiver, value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 5 wraps collector and condition in one OwnedCollector and collects source
            // through a CollectorAdapter. An AbortException whose owner is that very
            // OwnedCollector ends the collection with Unit instead of failing. An abort carrying
            // any other owner is rethrown.
            5 -> {
                val owner: OwnedCollector
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    owner = arg1 as OwnedCollector
                    try {
                        result.getOrThrow()
                    } catch (exception: AbortException) {
                        // Only the abort raised for this collector ends the collection quietly
                        if (exception.owner !== owner) throw exception
                    }
                } else {
                    result.getOrThrow()
                    val collector = arg1 as ValueCollector
                    val source = arg2 as SourceFlow
                    val condition = arg3 as CollectCondition
                    owner = OwnedCollector(condition, collector)
                    try {
                        val adapter = CollectorAdapter(owner, 1)
                        // arg1 is replaced by owner before suspending because the resume path must
                        // compare identities against this same OwnedCollector instance. The plain
                        // collector is not read again after this point.
                        arg1 = owner
                        label = 1
                        if (source.collect(adapter, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (exception: AbortException) {
                        // collect may throw the abort before it ever suspends, so the first-entry
                        // path applies the same identity check as the resume path.
                        if (exception.owner !== owner) throw exception
                    }
                }
                return Unit
            }

            // Kind 6 awaits handler.handle(request) and only then notifies the completion
            // callback. If handle fails, getOrThrow rethrows and the callback is skipped.
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = arg1 as ItemHandler
                    val request = arg2 as ItemRequest
                    label = 1
                    if (handler.handle(request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // arg3 may be null, in which case nothing is notified after handling.
                val callback = arg3 as CompletionCallback?
                callback?.onComplete()
                return Unit
            }

            // Kind 7 emits the event from arg3 once, wrapped as a PrimaryEvent when the feature
            // setting is enabled and as a FallbackEvent otherwise.
            7 -> {
                val event = arg3 as PrimaryEvent
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = arg1 as ValueCollector
                    // The setting is read once, at first entry. Label 1 or 2 records which wrapper
                    // was emitted, but both resume to the same Unit.
                    if ((arg2 as FeatureCheck).settings.current().enabled) {
                        val primary = PrimaryEvent(event)
                        label = 1
                        if (collector.emit(primary, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        val fallback = FallbackEvent(event)
                        label = 2
                        if (collector.emit(fallback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            // Kind 8 drains the SignalChannel held in arg3. For each received signal it clears
            // ApplyFlags.scheduled and, if the global state's modified record has changes, calls
            // StateStore.advance. The channel and its iterator are kept in arg1 and arg2 across
            // every hasNext suspension, so a resume continues the same loop.
            8 -> {
                val channel: ReceiveEndpoint
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    channel = arg1 as ReceiveEndpoint
                } else {
                    // On first entry the channel comes from arg3; on resume it comes from arg1,
                    // where it was saved before suspending.
                    result.getOrThrow()
                    channel = arg3 as SignalChannel
                }
                try {
                    val iterator: SignalIterator
                    var o: Any?
                    if (label == 1) {
                        iterator = arg2 as SignalIterator
                        o = result.getOrThrow()
                    } else {
                        iterator = SignalIterator(arg3 as SignalChannel)
                        arg1 = channel
                        arg2 = iterator
                        label = 1
                        o = iterator.hasNext(this)
                        if (o === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    while (o as Boolean) {
                        iterator.next()
                        // scheduled is cleared for every signal, whether or not advance follows.
                        ApplyFlags.scheduled.set(false)
                        // The modified record is read under StateStore.LOCK, while advance itself
                        // runs after the lock is released.
                        val changed = synchronized(StateStore.LOCK) {
                            val modified = StateStore.globalState.modified
                            modified != null && modified.hasChanges()
                        }
                        if (changed) {
                            StateStore.advance()
                        }
                        arg1 = channel
                        arg2 = iterator
                        label = 1
                        o = iterator.hasNext(this)
                        if (o === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, cancellation of this coroutine included, cancels the channel
                    // with that cause before being rethrown.
                    ChannelCleanup.cancelConsumed(channel, e)
                    throw e
                }
                // Reached only when hasNext returns false. The channel is then cancelled with no
                // cause, and the body ends with Unit.
                channel.cancel(null)
                return Unit
            }

            // Kind 9 requests a payment through the manager and passes the result to the listener.
            // It then logs a succeeded or failed event. A result that is neither PaymentSuccess
            // nor PaymentFailure is neither reported nor logged.
            9 -> {
                val listener = arg3 as PaymentResultListener
                val manager = arg1 as GooglePayManager
                val o: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val request = arg2 as GooglePayRequest
                    label = 1
                    o = GooglePayManager.requestPayment(manager, request, this)
                    if (o === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val paymentResult = o as PaymentResult
                if (paymentResult is PaymentSuccess) {
                    listener.onResult(paymentResult)
                    EventLogger.logEvent(manager.eventLogger, "google-pay:payment-request:succeeded", null, 6)
                } else if (paymentResult is PaymentFailure) {
                    listener.onResult(paymentResult)
                    val logger = manager.eventLogger
                    // The error message is the only value filled into EventProperties; the other
                    // arguments are passed as they stand.
                    val message = paymentResult.error.message
                    EventLogger.logEvent(
                        logger,
                        "google-pay:payment-request:failed",
                        EventProperties(null, null, null, message, 6143),
                        4
                    )
                }
                return Unit
            }

            // Kind 10 checks readiness and resumes the continuation waiting in ReadinessCallback
            // with true, or with a failure. If that continuation is no longer active, the
            // readiness result is dropped.
            10 -> {
                val o: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val manager = arg1 as GooglePayManager
                    val context = arg2 as Context
                    label = 1
                    o = GooglePayManager.checkReadiness(manager, context, this)
                    if (o === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val readiness = o as ReadinessResult?
                val continuation = (arg3 as ReadinessCallback).continuation
                if (continuation.isActive()) {
                    when (readiness) {
                        is ReadyResult -> continuation.resumeWith(Result.success(true))
                        is NotReadyResult -> {
                            // Example: a NotReadyResult whose error is null still fails the
                            // waiter, with a generic IllegalStateException instead.
                            val error = readiness.error ?: IllegalStateException("Google Pay is not ready to pay")
                            continuation.resumeWith(Result.failure(error))
                        }
                        null -> {
                            // A null readiness fails the waiter too, so it is never resumed with
                            // false.
                            val error = IllegalStateException("Google Pay readiness result is null")
                            continuation.resumeWith(Result.failure(error))
                        }
                    }
                }
                return Unit
            }

            // Kind 11 waits arg1 milliseconds, then cancels the job in arg3 with an
            // HttpRequestTimeoutException built from the request. If the delay resumes with a
            // failure, getOrThrow rethrows and the job is never cancelled.
            11 -> {
                val request = arg2 as PendingRequest
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val delayMillis = arg1 as Long
                    label = 1
                    if (Delays.delayMillis(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val url = request.url
                url.prepare()
                // The URL is formatted into a StringBuilder so that the exception can carry the
                // full URL text.
                val builder = StringBuilder(256)
                UrlFormatter.appendTo(url, builder)
                val urlString = builder.toString()
                val timeoutKey = TimeoutPluginKey.INSTANCE
                // Example: a request with no capabilities map, or no TimeoutPluginKey entry in it,
                // gives a null timeoutMillis. The exception is still built and the job still
                // cancelled.
                val capabilities = request.attributes.find(EngineAttributeKeys.CAPABILITIES) as Map<*, *>?
                val timeoutConfig = capabilities?.get(timeoutKey) as TimeoutConfig?
                val timeoutMillis = timeoutConfig?.requestTimeoutMillis
                val timeout: Throwable = HttpRequestTimeoutException(urlString, timeoutMillis, null)
                val logger = TimeoutLogging.LOGGER
                // The trace line is built only when trace logging is enabled, which avoids the
                // string concatenation otherwise.
                if (logger.isTraceEnabled()) {
                    logger.trace("Request timeout: " + request.url)
                }
                (arg3 as CancellableJob).cancel(Cancellations.withCause(timeout.message, timeout))
                return Unit
            }

            // Kind 12 returns null without fetching when the scope in arg1 is no longer active.
            // Otherwise it runs FetchLambda on the background dispatcher and returns the unwrapped
            // FetchResult, so the caller sees a value rather than Unit.
            12 -> {
                val o: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // This check happens only on first entry; a scope that becomes inactive during
                    // the fetch does not reach here again.
                    if (!WorkScopes.isActive(arg1 as WorkScope)) {
                        return null
                    }
                    val fetcher = Fetchers.forContext(arg2 as Context)
                    val request = arg3 as FetchRequest
                    label = 1
                    o = Coroutines.runWithContext(
                        DispatcherProvider.DEFAULT.background,
                        FetchLambda(fetcher, request, null, 1),
                        this
                    )
                    if (o === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return (o as FetchResult).unwrap()
            }

            // Kind 13 passes each entry of the list to handler.processEntry in order, awaiting
            // each before taking the next. Handler and iterator are saved in arg1 and arg2, so a
            // resume continues with the following entry. An empty list returns Unit at once.
            13 -> {
                val handler: ConversationEntryHandler
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    iterator = arg2 as Iterator<*>
                    handler = arg1 as ConversationEntryHandler
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val entries = arg1 as List<*>
                    handler = arg3 as ConversationEntryHandler
                    iterator = entries.iterator()
                }
                while (iterator.hasNext()) {
                    // An element that is not a ConversationEntry throws ClassCastException and
                    // stops the loop part way.
                    val entry = iterator.next() as ConversationEntry
                    arg1 = handler
                    arg2 = iterator
                    label = 1
                    if (handler.processEntry(entry, false, ProcessOptions(1, null, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 14 wraps TaskLambda in a WrappedTask, runs it through the service's runner, and
            // returns whatever the runner produces unchanged.
            14 -> {
                val o: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val runner = (arg1 as TaskService).runner
                    val input = arg2 as TaskInput
                    // The timeout may be null; it is passed on to TaskLambda as is.
                    val timeout = arg3 as Long?
                    val task = TaskLambda(input, timeout, null, 12)
                    label = 1
                    o = runner.run(WrappedTask(3, null, task), this)
                    if (o === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return o
            }

            // Kind 15 animates the panel's offset to 0 with the MotionSpec, reporting progress
            // through a PanelProgressListener, and then marks the panel settled.
            // setAnimating(false) runs on every exit except a suspension: after success, after an
            // animation failure, after a failure rethrown on resume, and after a failure while
            // setting settled.
            15 -> {
                val panel = arg1 as PanelState
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        panel.setAnimating(false)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val offset = panel.offset
                        val target = 0f
                        val spec = arg2 as MotionSpec
                        val callback = arg3 as ProgressCallback
                        val listener = PanelProgressListener(callback, panel, 1)
                        label = 1
                        if (AnimatedValue.animateTo(offset, target, spec, listener, this, 4) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        panel.setAnimating(false)
                        throw e
                    }
                }
                try {
                    val settled = panel.settled
                    (settled as MutableValueHolderImpl).value = true
                } catch (e: Throwable) {
                    panel.setAnimating(false)
                    throw e
                }
                panel.setAnimating(false)
                return Unit
            }

            // Kind 16 invokes the loader, a suspend function that takes only its continuation, and
            // stores the SmiResult it returns in the holder. The holder is saved in arg1 across
            // the suspension. A loader failure propagates and leaves the holder unchanged.
            16 -> {
                val holder: MutableValueHolder
                val o: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    holder = arg1 as MutableValueHolder
                    o = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    holder = arg3 as MutableValueHolder
                    val loader = arg2 as Function1<Any?, Any?>
                    arg1 = holder
                    label = 1
                    val loaded = loader.invoke(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    o = loaded
                }
                holder.value = o as SmiResult<*>
                return Unit
            }

            // Kind 17 runs the block with the WorkScope and settles the completer from its
            // outcome. A value goes through set. A cancellation marks the completer as having
            // attempted to settle and cancels the future's delegate. Any other Throwable goes
            // through setException.
            17 -> {
                val completer = arg3 as FutureCompleter
                // scope stays null on resume; only the first entry passes it to the block.
                var scope: WorkScope? = null
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.getOrThrow()
                    scope = arg1 as WorkScope
                }
                try {
                    var o: Any?
                    if (label == 1) {
                        o = result.getOrThrow()
                    } else {
                        val block = arg2 as Function2<Any?, Any?, Any?>
                        label = 1
                        o = block.invoke(scope, this)
                        if (o === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    completer.set(o)
                } catch (e: CancellationException) {
                    completer.settleAttempted = true
                    val future = completer.future
                    // The completer's references are cleared only when delegate.cancel returns
                    // true; a missing or already finished future leaves them in place.
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return Unit
            }

            // Kind 18 verifies the login token with the API. A FAILED status returns LoginFailure.
            // Otherwise the user id and visitor reference are stored and published, and
            // LoginSuccess is returned. Any Throwable inside the try, a failed await included, is
            // returned as LoginFailure instead of propagating.
            18 -> {
                val request = arg1 as TokenLoginRequest
                val source = arg3 as LoginSource
                val repository = arg2 as LoginRepository
                val userIdStore = repository.userIdStore
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.getOrThrow()
                }
                try {
                    val o: Any?
                    if (label == 1) {
                        o = result.getOrThrow()
                    } else {
                        val token = request.token
                        val verifyRequest = VerifyTokenRequest(token)
                        val api = repository.api
                        val errorHandler = repository.errorHandler as ApiErrorHandler
                        // CallbackAdapter wraps the repository's error handler; the call is then
                        // awaited with ApiCalls.await.
                        val call = api.execute(verifyRequest, CallbackAdapter(errorHandler, 20))
                        label = 1
                        o = ApiCalls.await(call, this)
                        if (o === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Example: a response with no body gives a null response, so status is null,
                    // the "id" entry is written with null, and LoginSuccess carries a null userId.
                    val body = (o as ApiResponse).body as VerifyTokenDto?
                    val response: VerifyUserTokenResponse? = if (body != null) {
                        TokenMappers.toResponse(body)
                    } else {
                        null
                    }
                    val userId = response?.id
                    val status = response?.tokenStatus
                    // Only FAILED stops the flow; any other status falls through to storing the
                    // user and returning success.
                    if (status != null) {
                        when (status) {
                            UserTokenStatus.FAILED -> {
                                val error = IllegalStateException("The user token is invalid")
                                return LoginFailure(source, error)
                            }
                        }
                    }
                    // The "local" entry is removed before the new id is stored. Each change uses
                    // its own edit and apply.
                    userIdStore.prefs.edit().remove("local").apply()
                    userIdStore.prefs.edit().putString("id", userId).apply()
                    userIdStore.updates.publish(userId)
                    var visitorReference: String? = null
                    if (response != null) {
                        visitorReference = response.visitorReference
                    }
                    val visitorStore = repository.visitorStore
                    // The visitor store changes only when a reference is present; otherwise its
                    // earlier value and flag stay as they were.
                    if (visitorReference != null) {
                        visitorStore.prefs.edit().putString("visitor_reference", visitorReference).apply()
                        visitorStore.updates.publish(visitorReference)
                        visitorStore.prefs.edit().putBoolean("is_recognised", true).apply()
                    }
                    val autoLogin = request.autoLogin
                    return LoginSuccess(source, userId, autoLogin)
                } catch (e: Throwable) {
                    return LoginFailure(source, e)
                }
            }

            // Kind 19 passes the handler and the two strings from arg2 and arg3 to
            // CredentialHandler.handle and ends with Unit.
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = arg1 as CredentialHandler
                    val first = arg2 as String
                    val second = arg3 as String
                    label = 1
                    if (CredentialHandler.handle(handler, first, second, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 20 passes the updater and the two strings from arg2 and arg3 to
            // CredentialUpdater.process and ends with Unit.
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val updater = arg1 as CredentialUpdater
                    val first = arg2 as String
                    val second = arg3 as String
                    label = 1
                    if (CredentialUpdater.process(updater, first, second, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 21 logs in with LinkCredentials built from arg2 and arg3. On LoginSuccess it
            // stores the user id, reports a successful MAGIC_LINK LoginEvent, and posts COMPLETED.
            // LoginFailure goes to handleFailure, and anything thrown goes to handleError. An
            // outcome of any other type is ignored.
            21 -> {
                val viewModel = arg1 as MagicLinkViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.getOrThrow()
                }
                try {
                    val o: Any?
                    if (label == 1) {
                        o = result.getOrThrow()
                    } else {
                        val service = viewModel.loginService
                        val credentials = LinkCredentials(arg2 as String, arg3 as String)
                        label = 1
                        o = service.login(credentials, this)
                        if (o === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val outcome = o as LoginOutcome
                    if (outcome is LoginSuccess) {
                        val userId = outcome.userId
                        viewModel.sessionStore.setUserId(userId)
                        val analytics = viewModel.analytics
                        val method = LoginMethodType.MAGIC_LINK
                        analytics.report(LoginEvent(method, true, null))
                        viewModel.events.post(MagicLinkEvent.COMPLETED)
                    } else if (outcome is LoginFailure) {
                        MagicLinkViewModel.handleFailure(viewModel, outcome)
                    }
                } catch (e: Throwable) {
                    viewModel.handleError(e)
                }
                return Unit
            }

            // Kind 23 calls registerSource on the client's api with the Uri from arg2 and the
            // InputEvent from arg3.
            23 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val api = (arg1 as MeasurementClient).api
                    val uri = arg2 as Uri
                    val inputEvent = arg3 as InputEvent
                    label = 1
                    if (api.registerSource(uri, inputEvent, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 24 emits a TextPairEvent built from the two strings in arg2 and arg3 into the
            // source's eventStream.
            24 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val stream = (arg1 as EventSource).eventStream
                    val first = arg2 as String
                    val second = arg3 as String
                    val event = TextPairEvent(first, second)
                    label = 1
                    if (stream.emit(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                // Every kind not matched above runs this body. When the FetchState in arg1 is a
                // FetchSuccess, it hands the data to provider.onData, puts the data into the cache
                // (label 1), and then persists it (label 2). Any other state returns Unit without
                // touching the cache.
                val keyProvider = arg3 as CacheKeyProvider
                val provider = arg2 as NetworkProvider
                val cache = provider.cache as LocalCache
                val o: Any?
                if (label != 2) {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val state = arg1 as FetchState
                        if (state !is FetchSuccess) {
                            return Unit
                        }
                        val callback = provider.onData as DataCallback
                        callback.invoke(state.data())
                        if (!true) {
                            return Unit
                        }
                        // key() is called again before persist rather than saved across the put
                        // suspension, so persist uses whatever key() returns at that point.
                        val key = keyProvider.key()
                        val data = state.data()
                        label = 1
                        if (cache.put(key, data, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val key = keyProvider.key()
                    label = 2
                    o = cache.persist(key, this)
                    if (o === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // On label 2, result holds the Boolean from persist.
                    o = result.getOrThrow()
                }
                // A false from persist is only logged; the body still ends with Unit.
                if (!(o as Boolean)) {
                    LogHelper.write(
                        12,
                        "Was not able to save to local data or the cache is disabled",
                        "NetworkProviderImpl"
                    )
                }
                return Unit
            }
        }
        return null
}

// The constructors of the kinds above, moved here as factories.
    fun SuspendStateMachine5(function: Function2<Any?, Any?, Any?>, completer: FutureCompleter, continuation: Continuation<Any?>?) =
        SuspendStateMachine5(null, function, completer, continuation, 17)

    /**
     * This factory leaves arg1 null, so callers of kind 4 set arg1 afterwards, as createPending
     * does.
     */
    fun SuspendStateMachine5(function: Function3<Any?, Any?, Any?, Any?>, receiver: ActionReceiver, continuation: Continuation<Any?>?) =
        SuspendStateMachine5(null, function, receiver, continuation, 4)

/*
 * Packs many small callbacks into one Function1, and kind chooses which one runs. apply and run
 * hold two captured values. Each branch casts them, and the argument p1, to the types it needs, so
 * a kind paired with the wrong values fails with a ClassCastException. The branches cover
 * registering component callbacks, tearing down observers and frame callbacks, placing nodes,
 * completing futures, looking up focus targets, handling activity results, routing touches,
 * setting up compositions and capturing views. Branch 13 passes p1 to dispatch, which writes a
 * permission name and whether it is granted into a JSON builder.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.FragmentActivity
import com.facebook.login.LoginClient
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import ua.KeySource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.serialization.json.JsonBuilder

class MultiLambda2(val kind: Int, val apply: Any?, val run: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a kind 10 instance: the list becomes apply and the tag becomes run, so invoke tests
     * whether a filter's values contain the tag.
     */
    constructor(set: Set<*>, owner: FilterOwner, list: List<*>, tag: String) : this(10, list, tag)

    // The step is chosen from a runtime key: step 3 writes the permission entry, step 2 re-enters with the builder.
    fun dispatch(code: Int, vararg args: Any?): Unit? {
        // run must be a PermissionTracker. Step 3 uses it to get the Context for the grant check.
        val permission = apply as String
        val step = code % (KeySource.current() xor 0x8ee9e2a7.toInt())
        // Any step other than 2 or 3 does nothing and returns null. Step 2 returns Unit after its
        // nested call.
        if (step != 2) {
            if (step != 3) {
                return null
            }
            val builder = args[0] as JsonBuilder
            JsonBuilders.putString(builder, "permission", permission)
            JsonBuilders.putBoolean(
                builder,
                "is_granted",
                PermissionChecks.isGranted(PermissionTracker.invokeOp(92004, run as PermissionTracker) as Context, permission)
            )
            return null
        }
        dispatch(94303, args[0] as JsonBuilder)
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = apply as Context
                val applicationContext = context.applicationContext
                val callbacks = run as ConfigurationCallbacks
                // Registration happens on the application context. The returned
                // CallbacksDisposable keeps the original context and the callbacks, tagged 0 for
                // configuration callbacks and 1 for memory callbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                CallbacksDisposable(0, context, callbacks)
            }
            1 -> {
                val context = apply as Context
                val applicationContext = context.applicationContext
                val callbacks = run as MemoryCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                CallbacksDisposable(1, context, callbacks)
            }
            2 -> {
                ObserverRegistry(apply as RegistrySource, IndexedCallback(run as SnapshotHolder, 8))
            }
            3 -> {
                val registry = apply as ObserverRegistry
                // While the lock is held, the registry is flagged disposed, each live
                // subscription's handle is released and then cleared, and the list is emptied.
                // Entries whose referent is gone yield null and are skipped. Because a cleared
                // handle fails the null check, a second pass would not release it again.
                synchronized(registry.lock) {
                    registry.disposed = true
                    val entries = registry.entries
                    val content = entries.content
                    val size = entries.size
                    var i = 0
                    while (i < size) {
                        val subscription = (content[i] as WeakEntry).get() as Subscription?
                        if (subscription != null) {
                            val handle = subscription.handle
                            if (handle != null) {
                                subscription.release(handle)
                                subscription.handle = null
                            }
                        }
                        i++
                    }
                    registry.entries.clear()
                }
                // The snapshot holder is reset after the lock is released: its current value is
                // nulled and its pending state cleared.
                val state = (run as SnapshotHolder).state
                state.current.set(null)
                state.pending.reset()
                Unit
            }
            4 -> {
                val layout = apply as PopupWindowLayout
                layout.setPositionProvider(run as PositionProvider)
                layout.refreshPosition()
                DisposableResult(0)
            }
            5 -> {
                val scheduler = apply as FrameScheduler
                val callback = run as FrameAwaiter
                synchronized(scheduler.lock) {
                    scheduler.awaiters.remove(callback)
                }
                Unit
            }
            6 -> {
                (apply as ChoreographerClock).choreographer.removeFrameCallback(run as FrameAwaiter)
                Unit
            }
            7 -> {
                // The node's new modifier chains p1 first and run after it, so run's elements come
                // last.
                val prevWrap = (p1 as Modifier).then(run as Modifier)
                (apply as LayoutNode).modifier = prevWrap
                Unit
            }
            8 -> {
                val placement = p1 as Placement
                // Cases 8, 9, 18 and 20 all place the item at offset (0, 0) and take the depth
                // from run. Here the depth is read from depthState at the moment of placement.
                placement.place(apply as PlaceableItem, 0, 0, (run as PlaceableHost).depthState.floatValue())
                Unit
            }
            9 -> {
                Placement.placeWithDepth(p1 as Placement, apply as PlaceableItem, 0, 0, (run as DepthPlacer).depth, 4)
                Unit
            }
            10 -> {
                val filter = p1 as TagFilter
                @Suppress("UNCHECKED_CAST")
                (filter.values as Iterable<Any?>).contains(run as String)
            }
            11 -> {
                val error = p1 as Throwable?
                val completer = apply as Completer
                // A null throwable means success, and the completer is set with the job's value. A
                // cancellation cancels the wrapped future, and tag, future and cancellationFuture
                // are cleared only if that cancel succeeds. Any other error completes the
                // completer exceptionally.
                if (error != null) {
                    when (error) {
                        is CancellationException -> {
                            completer.attemptedSetting = true
                            val future = completer.future
                            if (future != null && future.delegate.cancel(true)) {
                                completer.tag = null
                                completer.future = null
                                completer.cancellationFuture = null
                            }
                        }
                        else -> completer.setException(error)
                    }
                } else {
                    completer.set((run as DeferredJob).completedValue())
                }
                Unit
            }
            12 -> {
                // Walks up from the view until the next-focus-forward target is found or the root is reached.
                var view = p1 as View
                val root = apply as View
                val predicate = ViewIdPredicate(view.nextFocusForwardId, 4)
                var previous: View? = null
                var found: View? = null
                while (true) {
                    val candidate = ViewSearch.findChild(view, predicate, previous)
                    // The search stops on a candidate, at the root, or when the parent is not a
                    // View. In the last two cases found stays null, so the result is true only if
                    // run is also null.
                    if (candidate == null && view !== root) {
                        val parent = view.parent
                        if (parent != null && parent is View) {
                            // previous holds the child that was just searched and is passed to the
                            // next findChild call on the parent.
                            previous = view
                            view = parent
                            continue
                        }
                    } else {
                        found = candidate
                    }
                    break
                }
                // This is an identity comparison: true only when the target found is the very view
                // held in run.
                found === run
            }
            13 -> {
                dispatch(110402, p1)
            }
            14 -> {
                val activityResult = p1 as ActivityResult
                // -1 is Activity.RESULT_OK. Successful results go to the login client with the
                // login request code; any other result finishes the activity held in run. The !!
                // throws if the client is unset.
                if (activityResult.resultCode == -1) {
                    val client: LoginClient? = (apply as com.facebook.login.i).d
                    client!!.i(RequestCodeOffset.Login.toRequestCode(), activityResult.resultCode, activityResult.data)
                } else {
                    (run as FragmentActivity).finish()
                }
                Unit
            }
            15 -> {
                // File.name is never null, so a null p1 never matches and nothing is sent.
                if ((p1 as String?) == (apply as File).name) {
                    ChannelOps.trySend(run as ProducerChannel, Unit)
                }
                Unit
            }
            16 -> {
                val motionEvent = p1 as MotionEvent
                val interceptor = run as TouchInterceptor
                // Only ACTION_DOWN sets the dispatch mode for the gesture, based on the
                // interceptor's Boolean result. Later events are forwarded and their result is
                // ignored. The !! throws if onTouchEvent is unset.
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    val state = apply as TouchDispatchState
                    state.dispatchMode = if (interceptor.onTouchEvent!!.invoke(motionEvent) as Boolean) DispatchMode.Dispatching else DispatchMode.NotDispatching
                } else {
                    interceptor.onTouchEvent!!.invoke(motionEvent)
                }
                Unit
            }
            17 -> {
                val index = (p1 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                (apply as Function1<Any?, Any?>).invoke((run as ArrayList<*>)[index])
            }
            18 -> {
                Placement.placeWithDepth(p1 as Placement, apply as PlaceableItem, 0, 0, (run as DepthLayout).depth, 4)
                Unit
            }
            19 -> {
                val owners = p1 as ViewTreeOwners
                @Suppress("UNCHECKED_CAST")
                val content = run as Function2<Any?, Any?, Any?>
                val composition = apply as HostComposition
                // A disposed composition ignores the call. The first call stores the lifecycle and
                // adds the composition as its observer. Later calls set the content at once only
                // if the lifecycle is at least CREATED; otherwise the content is only kept in
                // lastContent.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    composition.lastContent = content
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState().isAtLeast(LifecycleState.CREATED)) {
                        composition.original.setContent(
                            composableLambdaInstance(1330788943, true, CompositionContentLambda(composition, content, 1))
                        )
                    }
                }
                Unit
            }
            20 -> {
                val placement = p1 as Placement
                placement.place(apply as PlaceableItem, 0, 0, (run as DepthSpec).depth)
                Unit
            }
            21 -> {
                val decorView = p1 as View
                (apply as com.amplitude.android.sessionreplay.a).a(decorView, run as Window)
                Unit
            }
            22 -> {
                val viewId = (p1 as Number).toInt()
                val currentView = apply as View
                val capture = run as ViewCapture
                // A detached view's id is dropped from the tracked map, and if that leaves the map
                // empty the shared counter is set to 10. An attached view gets a listener that
                // carries the view, the capture and the id.
                if (!currentView.isAttachedToWindow) {
                    val tracked = capture.store.entries
                    @Suppress("UNCHECKED_CAST")
                    (tracked.value as MutableMap<Any?, Any?>).remove(viewId)
                    if ((tracked.value as Map<*, *>).isEmpty()) {
                        (TrackerDefaults.counter.value as AtomicInteger).set(10)
                    }
                } else {
                    currentView.addOnAttachStateChangeListener(AttachStateListener(currentView, capture, viewId))
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 22 captures the view p1 with the options in run and
                // returns the capture's result.
                val view = p1 as View
                (apply as ViewCapture).capture(view, run as CaptureOptions)
            }
        }
    }
}

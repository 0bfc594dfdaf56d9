/*
 * Runs one of eighteen numbered actions, kinds 0 to 17, or a ViewGroup fallback for any other
 * kind, chosen by the kind fixed at construction. Each branch casts the payload to the type it
 * expects, so pairing a kind with the wrong payload throws ClassCastException when run executes.
 * Several branches lock the payload or its parts while they read and write it. Kind 12 gives an
 * executor a CallbackDispatcher built with kind 13, and kind 7 may post a runnable of kind 2 to a
 * view, so some work finishes in later runs.
 */
package unnamed

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import com.appsflyer.AFLogger
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.velvizo.android.uicomponents.views.VtrRecyclerView
import com.velvizo.mobile.android.R
import java.lang.ref.Reference
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.Lazy
import kotlin.NoWhenBranchMatchedException
import androidx.lifecycle.LifecycleRegistry

/**
 * Runnable that dispatches to various handler methods based on its task kind.
 */
internal class DispatchRunnable2(
  private val payload: Any,
  private val kind: Int,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        // Kind 0 runs its two checks in this order so that a pause raised in this same run
        // satisfies the pausedFlag condition of the stop check.
        val tracker: ForegroundTracker = payload as ForegroundTracker
        val registry: LifecycleRegistry = tracker.registry
        // A started count of zero marks the tracker paused and sends ON_PAUSE; a nonzero count
        // leaves pausedFlag as it was.
        if (tracker.startedCount == 0) {
          tracker.pausedFlag = true
          registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
        }
        // ON_STOP goes out only when the resumed count is zero and a pause has been recorded, in
        // this run or an earlier one; stoppedFlag is set after the registry handles the event.
        if (tracker.resumedCount == 0 && tracker.pausedFlag) {
          registry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
          tracker.stoppedFlag = true
        }
      }
      1 -> {
        val visit = payload as BatchProcessor
        visit.flush()
      }
      2 -> {
        val batch = payload as PendingBatch
        PendingBatch.release(batch)
      }
      3 -> {
        val manager = payload as ConversationStateMachine
        // Pending work is sampled before the started flag is claimed. The compareAndSet succeeds
        // for only one run per manager, and it claims the flag even when nothing is pending, so a
        // later run with pending work will not launch the task.
        val hasPending: Boolean = manager.pendingCount > 0
        val first: Boolean = manager.started.compareAndSet(false, true)
        if (first && hasPending) {
          val coroutineScope3 = manager.sessionHolder.scope
          val task: ConversationTask = ConversationTask(manager, null, 0)
          CoroutineRunner.launch(coroutineScope3, manager.context, null, task, 2)
        }
      }
      4 -> {
        val helper = payload as GraphQlError
        val deque = helper.queue as ArrayDeque<String>
        // Holding the deque's monitor for the whole write keeps other code that locks the same
        // deque from changing it during iteration and commit.
        synchronized(deque) {
          val editor = (helper.preferences as SharedPreferences).edit()
          val key = helper.queueKey as String
          val sb = StringBuilder()
          // Every item is followed by the separator, including the last: items a and b with
          // separator comma save as a,b, under queueKey, and an empty queue saves an empty string.
          for (item in deque) {
            sb.append(item)
            sb.append(helper.separator as String)
          }
          val value: String = sb.toString()
          // commit writes synchronously on the running thread, and its Boolean result is ignored.
          editor.putString(key, value).commit()
        }
      }
      5 -> {
        val task: SideSheetTask = payload as SideSheetTask
        // settlePending is cleared first, so it is false whichever branch follows, including when
        // neither does.
        task.settlePending = false
        val behavior: SideSheetBehavior<*> = task.behavior as SideSheetBehavior<*>
        val helper = behavior.viewDragHelper
        // When a drag helper exists and its f check passes, settling is dispatched again for the
        // same target state; otherwise the target state goes to the behavior's x only while its
        // state equals 2, and with neither nothing happens.
        if (helper != null && helper.f()) {
          task.dispatchSettle(task.targetState)
        } else if (behavior.state == 2) {
          behavior.x(task.targetState)
        }
      }
      6 -> {
        val layout = payload as TextInputLayout
        val frame = layout.f
        frame.requestLayout()
      }
      7 -> {
        val service = payload as ComposeTextInputService
        val runnable: ModifyParams<*> = service.imeHelper
        // Kind 7 reduces every queued input request to at most one connection change and one
        // keyboard change, applied in one pass.
        service.pendingRunnable = null
        val requests: KeyedSegmentList<*> = service.requestQueue
        val targetView: View = service.view
        // The focus check applies only when the service's view lacks focus; a focused non-editor
        // elsewhere, or no focus at all, lets the queue be processed.
        if (!targetView.isFocused) {
          val rootView: View = targetView.rootView
          val current: View? = rootView.findFocus()
          // Another text editor holds focus, so the queued requests are dropped
          if (current != null && current.onCheckIsTextEditor()) {
            requests.clear()
            return
          }
        }
        // Both targets start null, meaning no change, and later requests override earlier ones.
        var desiredKeyboard: Boolean? = null
        var desiredConnection: Boolean? = null
        val items = requests.elements
        val count = requests.size
        // Example: StartInput then HideKeyboard ends with connection TRUE and keyboard FALSE;
        // StopInput then ShowKeyboard ends with both FALSE, because show and hide are skipped once
        // the connection is FALSE, until a later StartInput sets both back to TRUE.
        for (index in 0 until count) {
          val request: InputRequest = items[index] as InputRequest
          when (request) {
            InputRequest.StartInput -> {
              desiredConnection = java.lang.Boolean.TRUE
              desiredKeyboard = java.lang.Boolean.TRUE
            }
            InputRequest.StopInput -> {
              desiredConnection = java.lang.Boolean.FALSE
              desiredKeyboard = java.lang.Boolean.FALSE
            }
            InputRequest.ShowKeyboard, InputRequest.HideKeyboard -> {
              if (java.lang.Boolean.FALSE == desiredConnection) continue
              if (request === InputRequest.ShowKeyboard) {
                desiredKeyboard = java.lang.Boolean.TRUE
              } else {
                desiredKeyboard = java.lang.Boolean.FALSE
              }
            }
            else -> throw NoWhenBranchMatchedException()
          }
        }
        // The queue is emptied before any input manager call runs.
        requests.clear()
        // Starting a connection restarts input before the keyboard change; stopping one restarts
        // it after the keyboard is hidden, further down.
        if (java.lang.Boolean.TRUE == desiredConnection) {
          val inputManager = (runnable.lazyInputManager as Lazy<InputMethodManager>).value
          val composeView = runnable.view as View
          inputManager.restartInput(composeView)
        }
        if (desiredKeyboard != null) {
          // Show path: the IME is shown through the insets controller of the holder's secondary
          // view, then focus is settled from the primary view.
          if (desiredKeyboard!!) {
            val adapter = runnable.adapter as ApplicationAdapter
            val holder: MultiRoleHolder = adapter.delegate as MultiRoleHolder
            val secondaryView: View? = holder.secondary as View?
            if (secondaryView != null) {
              if (Build.VERSION.SDK_INT < 33) {
                val context = secondaryView.context
                val svc = context.getSystemService("input_method")
                val imm = svc as InputMethodManager
                val active = imm.isActive()
              }
            }
            // With no secondary view or no controller, showing through insets is skipped and only
            // the focus steps below run.
            val controller1: WindowInsetsController? =
              secondaryView?.getWindowInsetsController()
            if (controller1 != null) {
              controller1.show(WindowInsets.Type.ime())
            }
            val primaryView: View? = holder.primary as View?
            if (primaryView != null) {
              // A primary view in edit mode or acting as a text editor takes focus itself;
              // otherwise the focused view under its root is used, and failing that a fixed view
              // id is looked up under the root.
              var focusView: View?
              if (primaryView.isInEditMode() ||
                primaryView.onCheckIsTextEditor()
              ) {
                primaryView.requestFocus()
                focusView = primaryView
              } else {
                val viewRoot: View = primaryView.rootView
                focusView = viewRoot.findFocus()
              }
              if (focusView == null) {
                val root: View = primaryView.rootView
                focusView = root.findViewById<View?>(16908290)
              }
              if (focusView != null) {
                // The runnable of kind 2 is posted to the chosen view's queue only when its window
                // has focus; otherwise nothing more happens here.
                if (focusView.hasWindowFocus()) {
                  val dispatchRunnable =
                    DispatchRunnable(2, focusView as Any)
                  focusView.post(dispatchRunnable as Runnable)
                }
              }
            }
          } else {
            val adapter = runnable.adapter as ApplicationAdapter
            val holder: MultiRoleHolder = adapter.delegate as MultiRoleHolder
            val secondaryView: View? = holder.secondary as View?
            var controller1: WindowInsetsController? = null
            if (secondaryView != null) {
              controller1 = secondaryView.getWindowInsetsController()
            }
            // Hide path: a listener sharing a flag that starts false is registered, and if the
            // flag is still false right after registration the IME is also hidden through
            // InputMethodManager with the secondary view's window token, before the controller
            // hides it.
            if (controller1 != null) {
              val hidden: Boolean = false
              val ab = AtomicBoolean(hidden)
              val listener = ControllableInsetsListener(ab)
              controller1.addOnControllableInsetsChangedListener(
                listener,
              )
              if (!ab.get() && secondaryView != null) {
                val context2 = secondaryView.context
                val svc = context2.getSystemService("input_method")
                val imm = svc as InputMethodManager
                val token = secondaryView.windowToken
                imm.hideSoftInputFromWindow(token, 0)
              }
              controller1.removeOnControllableInsetsChangedListener(
                listener,
              )
              controller1.hide(WindowInsets.Type.ime())
            } else {
              // Without a controller, the primary view's window token is used for the
              // InputMethodManager hide; with no primary view nothing is hidden.
              val primaryView: View? = holder.primary as View?
              if (primaryView != null) {
                val context3 = primaryView.context
                val svc = context3.getSystemService("input_method")
                val imm = svc as InputMethodManager
                val appToken = primaryView.windowToken
                imm.hideSoftInputFromWindow(appToken, 0)
              }
            }
          }
        }
        if (java.lang.Boolean.FALSE == desiredConnection) {
          val inputManager = (runnable.lazyInputManager as Lazy<InputMethodManager>).value
          val composeView = runnable.view as View
          inputManager.restartInput(composeView)
        }
      }
      8 -> {
        val metadataHolder = payload as MarkableCacheHolder
        // Kind 8 clears the pending thread reference before any lock is taken.
        val pendingThread: AtomicReference<Thread> = metadataHolder.pendingRef as AtomicReference<Thread>
        pendingThread.set(null)
        var snapshotMap: MutableMap<String, Any>? = null
        // The holder's monitor covers reading and clearing the dirty mark, and the entry's monitor
        // covers copying its values, so the snapshot is taken under that entry lock.
        synchronized(metadataHolder) {
          val cacheHolder = metadataHolder.cache as AtomicMarkableReference<CacheEntry>
          val dirty: Boolean = cacheHolder.isMarked()
          // Only a marked entry is copied; the mark is then reset to false with the same reference
          // kept, so a second run with no new marking saves nothing.
          if (dirty) {
            val entry = cacheHolder.getReference() as CacheEntry
            synchronized(entry) {
              val copy: MutableMap<String, Any> = HashMap(entry.values)
              snapshotMap = Collections.unmodifiableMap(copy)
            }
            val cache2 = metadataHolder.cache as AtomicMarkableReference<CacheEntry>
            val existing = cache2.getReference() as CacheEntry
            cache2.set(existing as CacheEntry?, false)
          }
        }
        // Saving runs outside both locks, passing the user data key, the unmodifiable snapshot and
        // the holder's version.
        if (snapshotMap != null) {
          val task2: UserDataTask = metadataHolder.userData as UserDataTask
          val store2: UserDataStore = task2.store as UserDataStore
          val identity: String = task2.key as String
          val data: MutableMap<String, Any>? = snapshotMap
          val version = metadataHolder.version
          store2.save(identity, data, version)
        }
      }
      9 -> {
        val scanner: ViewScanner = payload as ViewScanner
        val viewRef: Reference<Activity?> = scanner.activityRef as Reference<Activity?>
        // Kind 9 skips the whole scan when ClassCache reports the scanner class as tracked.
        val percentage: Boolean = ClassCache.isTracked(ViewScanner::class.java)
        if (percentage) {
          return
        }
        try {
          var rootFilter: Activity? = viewRef.get()
          val rootView: View? = SizeCalculator.getRootDecorView(rootFilter)
          // The activity reference is read again after the decor view lookup, and the scan needs
          // both the view and this second reading to be non-null.
          rootFilter = viewRef.get()
          if (rootView != null && rootFilter != null) {
            val allViews: MutableList<View> = ViewCollector.collectViews(rootView)
            val currentScreen: String = rootFilter.getLocalClassName()
            var richText2: HashSet<View>? = null
            // Sensitive text fields are skipped; other views are recorded against the root view
            // and the activity's local class name only when their text has 1 to 300 characters, so
            // a 301-character label is left out.
            for (v in allViews) {
              val isSensitive: Boolean = MultiTypeAdapter2.isSensitiveTextField(v)
              if (isSensitive) {
                continue
              }
              val text: String = ViewCollector.readText(v)
              var len: Int = text.length
              if (len > 0) {
                len = text.length
                if (len <= 300) {
                  richText2 = PredictionProcessor.trackedViews
                  MmeWrapper.record(v, rootView, currentScreen)
                }
              }
            }
          }
        } catch (e: Exception) {
          // Exceptions are dropped here; any other Throwable, such as an Error, reaches the next
          // handler and is reported to ClassCache against the scanner class.
          Unit
        } catch (e: Throwable) {
          val target: Class<*> = ViewScanner::class.java
          ClassCache.reportCrash(target, e)
        }
      }
      10 -> {
        val target = payload as VtrRecyclerView
        val liveRef: Int = VtrRecyclerView.DEFAULT_FLAGS
        target.setAdapter(null)
      }
      11 -> {
        val target2 = payload as CompletionHolder
        val request = target2.intent
        val action = request.getAction()
        val result = target2.result
        // Kind 11 completes the holder's result with null.
        result.trySetResult(null)
      }
      12 -> {
        val holder2 = payload as MultiPurposeHolder
        val executor: ExecutorHolder2 = holder2.extra as ExecutorHolder2
        val dispatcher = CallbackDispatcher(holder2, 13)
        val runnable = executor as Executor2
        // Kind 12 does not run the work itself: it wraps the holder in a CallbackDispatcher of
        // kind 13 and hands it to the holder's executor, which decides where it runs.
        runnable.execute(dispatcher)
      }
      13 -> {
        val callback = payload as Function1<Any?, Unit>
        AFLogger.b(callback)
      }
      14 -> {
        val fragment = payload as com.lansano.otpublishers.headless.UI.TVUI.fragments.a
        val resources: Resources = fragment.resources
        val config: Configuration = resources.getConfiguration()
        val fontScale: Float = config.fontScale
        OTLogger.c("OTTVBanner", 3, "text scalability : $fontScale")
        // Kind 14 sums five measured heights, scales the total by the font scale and compares it
        // with the scroll container's height. Example: 100, 200, 150, 50 and 80 sum to 580; at
        // font scale 1.3 that is 754, which exceeds a 700-pixel container, so the result is true.
        val descHeight: Int = fragment.c.getMeasuredHeight()
        val vendorHeight: Int = fragment.b_4.getMeasuredHeight()
        val purposeHeight: Int = fragment.n.getMeasuredHeight()
        val headerHeight: Int = fragment.m.getMeasuredHeight()
        val footerHeight: Int = fragment.y.getMeasuredHeight()
        val d: Double = descHeight.toDouble() + vendorHeight + purposeHeight + headerHeight + footerHeight
        val contentHeight: Double = d * fontScale
        val scrollHeight: Int = fragment.C.getHeight()
        val result: Boolean = contentHeight > scrollHeight
        fragment.D = result
        val utils: com.lansano.otpublishers.headless.UI.TVUI.datautils.a = fragment.h
        val helper = utils.e as com.lansano.otpublishers.headless.UI.Helper.c
        // The second flag is true when any one of the helper's o, s or t is zero.
        val zero: Boolean =
          helper.o == 0 || helper.s == 0 || helper.t == 0
        fragment.x = zero
        // Focus moves only when no helper value is zero, the content fits, the fragment's E flag
        // is set and the text has no href; then the scroll container stops taking focus and each
        // of four views gets a button id as its next-focus-up target.
        if (!zero && !result && fragment.E) {
          val property = utils.f as com.lansano.otpublishers.headless.UI.UIProperty.f
          val text: String = property.e.g as String
          val html: Boolean = text.contains("href")
          if (!html) {
            OTLogger.c(
              "OTTVBanner",
              3,
              "Banner content is not scrollable, setting focus to button layout" +
                fragment.x,
            )
            fragment.C.setFocusable(false)
            fragment.C.setFocusableInTouchMode(false)
            fragment.d_3.setNextFocusUpId(R.id.btn_accept_TV)
            fragment.e.setNextFocusUpId(R.id.btn_reject_TV)
            fragment.f.setNextFocusUpId(R.id.btn_mp_TV)
            fragment.u.setNextFocusUpId(R.id.btn_VL_link_TV)
          }
        }
      }
      15 -> {
        val fragment = payload as com.lansano.otpublishers.headless.UI.TVUI.fragments.p
        val adapter: androidx.recyclerview.widget.d? = fragment.y
        // Kind 15 changes nothing, F included, when there is no adapter.
        if (adapter != null) {
          adapter.notifyDataSetChanged()
          fragment.F = 2
        }
      }
      16 -> {
        val pcf = payload as com.lansano.otpublishers.headless.UI.fragment.r
        // Kinds 16 and 17 push a flag from the fragment's view model into a switch inside its
        // binding, always with true as the second argument.
        val container = pcf.b.a
        val switchView = container.i
        val pvm = pcf.c.value as com.lansano.otpublishers.headless.UI.viewmodel.d
        val flag = pvm.k
        switchView.q(flag, true)
      }
      17 -> {
        val fragment = payload as com.lansano.otpublishers.headless.UI.fragment.c0
        val stack: com.lansano.otpublishers.headless.Internal.Helper.g =
          com.lansano.otpublishers.headless.UI.fragment.c0.o
        val binding = fragment.k()
        val container = binding.a
        val toggle = container.j
        val vm = fragment.c_2.value as com.lansano.otpublishers.headless.UI.viewmodel.e
        val switchState = vm.e
        toggle.q(switchState, true)
      }
      else -> {
        // Any kind outside 0 to 17 is treated as a ViewGroup payload.
        val scope2 = payload as ViewGroup
        sprig.b.g.a(scope2)
      }
    }
  }
}

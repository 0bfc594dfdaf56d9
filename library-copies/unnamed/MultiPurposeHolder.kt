/*
 * One holder class takes several roles, chosen by kind, and reuses the primary, secondary,
 * tertiary and extra fields with a different type for each role. Each constructor sets kind and
 * fills those fields, and each method casts them back to what its role stored. Calling a method
 * meant for another kind therefore fails with ClassCastException. The roles are: a keyed model
 * store guarded by a lock object; pointer dispatch that tracks a DispatchState; action-mode
 * callbacks with cached wrappers; pager page actions for accessibility; and a Task continuation
 * that gets a token and retries it once.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzaen
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import kotlin.reflect.KClass

// Library copy of androidx.lifecycle ViewModelProviderImpl (its constructor and getViewModel), out of the build: the build uses the library itself.
    constructor(store: ModelStore, factory: ModelFactory, defaultExtras: ModelExtras) {
        // The LockObject in extra is what getViewModel synchronizes on, so lookups and
        // replacements in one store never interleave.
        kind = 16
        primary = store
        secondary = factory
        tertiary = defaultExtras
        extra = LockObject()
    }

    fun getViewModel(key: String, modelClass: KClass<*>): ScopedModel {
        var model: ScopedModel?
        synchronized(extra as LockObject) {
            val store = primary as ModelStore
            // A missing key gives null, and isInstance(null) is false, so an absent entry takes
            // the create branch.
            model = store.models.get(key) as ScopedModel?
            if (modelClass.isInstance(model)) {
                val factory = secondary as ModelFactory
                // A reused model is passed to onRequery only when the factory is a RequeryFactory.
                if (factory is RequeryFactory) {
                    factory.onRequery(model as ScopedModel)
                }
            } else {
                val extras = MutableExtras(tertiary as ModelExtras)
                extras.set(ModelKeys.KEY, key)
                val factory = secondary as ModelFactory
                // Creation tries three overloads in turn: KClass with extras, then Class with
                // extras, then Class alone. It moves on only when the previous one throws
                // AbstractMethodError; any other exception propagates and nothing is stored.
                model = try {
                    factory.create(modelClass, extras)
                } catch (e1: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                // put returns the model previously under the key, and that model is cleared once
                // the new one is stored.
                val previous = (primary as ModelStore).models.put(key, model) as ScopedModel?
                previous?.clear()
            }
        }
        return model as ScopedModel
    }

// Library copy of Compose ui PointerInteropFilter's dispatch state (its constructor, endDispatch, updateLayoutState), out of the build: the build uses the library itself.
    constructor(filter: InteropFilter) {
        kind = 2
        extra = filter
        // Dispatch starts Unknown; endDispatch later sets it to NotDispatching.
        secondary = DispatchState.Unknown
    }

    fun endDispatch(event: ReservationResult) {
        // The final dispatch happens only while the state is Dispatching, and primary must already
        // hold layout coordinates or error throws IllegalStateException.
        if (secondary as DispatchState == DispatchState.Dispatching) {
            val coords = primary as LayoutCoords?
                ?: error("layoutCoordinates not set")
            ViewCompatCache.dispatchAsMotionEvent(
                event,
                coords.localToRoot(0L),
                ProcessingHolder(extra as InteropFilter, 1),
                true
            )
        }
        // The state is reset even when nothing was dispatched.
        secondary = DispatchState.NotDispatching
    }

    fun updateLayoutState(event: ReservationResult, consume: Boolean) {
        val filter = extra as InteropFilter
        val changes = event.changes
        val size = changes.size
        // If any change is already consumed, dispatch ends at once and nothing more is sent for
        // this event.
        for (i in 0 until size) {
            if ((changes[i] as Animator2).isConsumed()) {
                endDispatch(event)
                return
            }
        }
        val coords = primary as LayoutCoords?
            ?: error("layoutCoordinates not set")
        // The pointer origin is converted to root coordinates with localToRoot(0L) before
        // dispatch.
        ViewCompatCache.dispatchAsMotionEvent(
            event,
            coords.localToRoot(0L),
            MultiLambda2(16, this, filter),
            false
        )
        // The state is checked again after the dispatch call, because only a Dispatching state
        // consumes the changes and updates the flag.
        if (secondary as DispatchState == DispatchState.Dispatching) {
            if (consume) {
                val count = changes.size
                for (k in 0 until count) {
                    (changes[k] as Animator2).consume()
                }
            }
            val flag = event.flag
            if (flag != null) {
                // flag.enabled becomes the inverse of filter.disallowIntercept; a null flag is
                // left alone.
                flag.enabled = !filter.disallowIntercept
            }
        }
    }

// Library copy of AppCompat SupportActionModeWrapper.CallbackWrapper (its constructor, getActionModeWrapper, onActionItemClicked, onCreateActionMode), out of the build: the build uses the library itself.
    constructor(context: Context, callback: ActionMode.Callback) {
        // tertiary holds the wrappers made so far, and extra maps each framework menu to its
        // MenuWrapper.
        kind = 10
        secondary = context
        primary = callback
        tertiary = ArrayList<Any?>()
        extra = ArrayMapStore(0)
    }

    fun getActionModeWrapper(mode: CompatActionMode): ActionModeWrapper {
        // The search matches by identity, so the same CompatActionMode always gets back the same
        // ActionModeWrapper; null entries are skipped, and the list only grows.
        val wrappers = tertiary as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers.get(i)
            if (wrapper != null && wrapper.mode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(secondary as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * The item wrapper is built again on every click, unlike menus, which are cached.
     */
    fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean =
        (primary as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(secondary as Context, item as CompatMenuItem)
        )

    fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = extra as ArrayMapStore
        // A menu is wrapped once and reused on later calls with the same menu object.
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            wrapped = MenuWrapper(secondary as Context, menu as CompatMenu)
            menus.put(menu, wrapped)
        }
        return callback.onCreateActionMode(wrapper, wrapped)
    }

// Library copy of ViewPager2's PageAwareAccessibilityProvider (its constructor, updatePageActions), out of the build: the build uses the library itself.
    constructor(pager: ViewPager2) {
        kind = 17
        extra = pager
        // primary is the forward command and secondary the back command; updatePageActions
        // attaches them to page actions.
        primary = PageCommand(this, 21)
        secondary = SharedCallback(this)
    }

    fun updatePageActions() {
        val backCommand = secondary as SharedCallback
        val forwardCommand = primary as PageCommand
        val pager = extra as ViewPager2
        var previousAction = android.R.id.accessibilityActionPageLeft
        // All four page actions are removed first, so a pager that has no adapter, no items or a
        // false pager.r ends with no page actions at all.
        AccessibilityActions.removeAction(android.R.id.accessibilityActionPageLeft, pager)
        AccessibilityActions.notifyStateChanged(0, pager)
        AccessibilityActions.removeAction(android.R.id.accessibilityActionPageRight, pager)
        AccessibilityActions.notifyStateChanged(0, pager)
        AccessibilityActions.removeAction(android.R.id.accessibilityActionPageUp, pager)
        AccessibilityActions.notifyStateChanged(0, pager)
        AccessibilityActions.removeAction(android.R.id.accessibilityActionPageDown, pager)
        AccessibilityActions.notifyStateChanged(0, pager)
        if (pager.adapter != null) {
            val itemCount = pager.adapter!!.itemCount
            if (itemCount != 0 && pager.r) {
                if (pager.orientation == 0) {
                    // In horizontal mode, a layoutDirection of 1 swaps the sides: forward becomes
                    // page-left and back becomes page-right.
                    val rtl = pager.g.b.layoutDirection == 1
                    val nextAction = if (rtl) android.R.id.accessibilityActionPageLeft
                    else android.R.id.accessibilityActionPageRight
                    if (rtl) {
                        previousAction = android.R.id.accessibilityActionPageRight
                    }
                    // With 5 items, pager.d at 0 adds only the forward action, at 4 only the back
                    // action, and at 2 both.
                    if (pager.d < itemCount - 1) {
                        AccessibilityActions.replaceAction(pager, ActionDescriptor(nextAction, null), forwardCommand)
                    }
                    if (pager.d > 0) {
                        AccessibilityActions.replaceAction(pager, ActionDescriptor(previousAction, null), backCommand)
                        return
                    }
                } else {
                    // Vertical mode maps forward to page-down and back to page-up, whatever the
                    // layout direction.
                    if (pager.d < itemCount - 1) {
                        AccessibilityActions.replaceAction(
                            pager,
                            ActionDescriptor(android.R.id.accessibilityActionPageDown, null),
                            forwardCommand
                        )
                    }
                    if (pager.d > 0) {
                        AccessibilityActions.replaceAction(
                            pager,
                            ActionDescriptor(android.R.id.accessibilityActionPageUp, null),
                            backCommand
                        )
                    }
                }
            }
        }
    }

// Library copy of Firebase Auth's reCAPTCHA token continuation (kinds 21, 22; gms Continuation), out of the build: the build uses the library itself, and Firebase Auth is a stand-in there (stubs/firebase-auth).
    override fun then(task: Task<Any?>): Any? {
        // Kind 21 is the first attempt; any other kind, such as the kind 22 holder built below,
        // runs the retry path.
        when (kind) {
            21 -> {
                val action = primary as RecaptchaAction?
                val auth = secondary as FirebaseAuth
                val tenant = tertiary as String
                val callback = extra as SharedCallback
                val result: Task<*>
                // A successful task is passed on as an already completed task holding the same
                // result.
                if (task.isSuccessful) {
                    result = Tasks.forResult(task.result)
                } else {
                    val error = Preconditions.checkNotNull(task.exception)
                    // Only errors that zzaen.zzd accepts lead to a token request; all other errors
                    // become a failed task.
                    if (zzaen.zzd(error)) {
                        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                            action.toString()
                        }
                        synchronized(auth) {
                        val existing = synchronized(auth) { auth.k }
                        // auth.k is filled with a new RecaptchaTokenSource only when it is still
                        // null, and the value is read back under auth's lock.
                        if (existing == null) {
                            val created = RecaptchaTokenSource(auth.a, auth)
                            synchronized(auth) { auth.k = created }
                        }
                        }
                        val current = synchronized(auth) { auth.k }
                        // The first request passes false; the retry holder keeps tenant, token
                        // source, action and callback so it can request again with true.
                        val pending = current.getToken(tenant, false, action)
                        // retries once with a forced token refresh if the call still fails
                        val retry = MultiPurposeHolder(22, tenant, current, action, callback)
                        // callback handles the token result first, then the retry holder sees that
                        // outcome.
                        result = pending.continueWithTask(callback).continueWithTask(retry)
                    } else {
                        action.toString()
                        error.message
                        // The original exception is returned unchanged as a failed task.
                        result = Tasks.forException<Any?>(error)
                    }
                }
                return result
            }
            else -> {
                var current: Task<*> = task
                // The retry path requests again only when the task failed and zzaen.zzc accepts
                // the exception; otherwise the incoming task is returned as it is.
                if (!task.isSuccessful && zzaen.zzc(Preconditions.checkNotNull(task.exception))) {
                    Log.isLoggable("RecaptchaCallWrapper", 4)
                    val tenant = primary as String
                    current = (secondary as RecaptchaTokenSource)
                        .getToken(tenant, true, tertiary as RecaptchaAction)
                        .continueWithTask(extra as SharedCallback)
                }
                return current
            }
        }
    }

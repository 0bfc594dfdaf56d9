/*
 * Runs the onStateChanged work for LifecycleEventHandler kinds 0, 1 and 3. onStateChangedPending
 * switches on the handler's kind and casts its target to the owner type that kind expects. Kind 0,
 * on the first ON_CREATE, recreates the classes saved under the Restarter key and re-attaches
 * view-model saved-state handles. Kind 1 calls the activity's store accessor and stops observing.
 * Kind 3 keeps a DialogNavigator's back stack and transitions in step with a DialogFragment until
 * ON_DESTROY.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LegacySavedStateHandleController
import java.util.HashSet
import androidx.navigation.compose.DialogNavigator
import androidx.lifecycle.LifecycleOwner

// LifecycleEventHandler's kinds that nothing in the build or the start constructs and whose names are declared
// in no file yet, moved here unchanged: 0 (SavedStateOwner, OnRecreation, ViewModelStoreHolder, StringConcat; its
// one builder is ActionDispatcher2Pending.kt, itself waiting), 1 (ComponentActivity's synthetic
// _access$ensureViewModelStore) and 3 (DialogNavigator's internal navigatorState/popWithTransition).
// Kept in the class: 2 and the else branch (4, FragmentContextWrapper, which every Hilt fragment base builds).
internal object LifecycleEventHandlerPending {

    /**
     * Builds a handler of kind 0, the kind whose branch casts its target to SavedStateOwner.
     */
    fun LifecycleEventHandler(owner: SavedStateOwner): LifecycleEventHandler = LifecycleEventHandler(owner, 0)

    fun LifecycleEventHandler.onStateChangedPending(lifecycleOwner: LifecycleOwner, event: LifecycleEvent) {
        // Other kinds fall through with no effect.
        when (kind) {
            0 -> event1(lifecycleOwner, event, target as SavedStateOwner)
            1 -> event2(lifecycleOwner, event, target as ComponentActivity)
            3 -> event4(lifecycleOwner, event, target as DialogNavigator)
        }
    }

    fun LifecycleEventHandler.event1(lifecycleOwner: LifecycleOwner, event: LifecycleEvent, owner: SavedStateOwner) {
        // Only ON_CREATE is accepted as the first event. The observer is removed before any
        // restored state is read, so this branch runs at most once.
        if (event != LifecycleEvent.ON_CREATE) {
            throw AssertionError("Next event must be ON_CREATE")
        }
        lifecycleOwner.lifecycle.removeObserver(this)
        // If no bundle was restored under the Restarter key, the method returns quietly. A bundle
        // that lacks the classes_to_restore list is an error.
        val savedState = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter")
            ?: return
        val classes = savedState.getStringArrayList("classes_to_restore")
            ?: error("""SavedState with restored state for the component "androidx.savedstate.Restarter" must contain list of strings by the key "classes_to_restore"""")

        for (className in classes) {
            // Each name must load as an OnRecreation subclass with a no-argument constructor. A
            // missing class, a missing constructor or a constructor that throws raises an
            // exception, and the remaining names are not processed.
            val clazz: Class<out OnRecreation> = try {
                val component = Class.forName(className, false, LifecycleEventHandler::class.java.classLoader)
                component.asSubclass(OnRecreation::class.java)
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(StringHelpers.joinThree("Class ", className, " wasn't found"), e)
            }
            val constructor = try {
                clazz.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalStateException("Class ${clazz.simpleName} must have default constructor in order to be automatically recreated", e)
            }
            // Making the constructor accessible lets a non-public no-argument constructor be used.
            constructor.isAccessible = true
            val instance = try {
                constructor.newInstance()
            } catch (e: Exception) {
                throw RuntimeException(StringConcat.concat("Failed to instantiate ", className), e)
            }
            instance as LegacySavedStateHandleController.OnRecreation
            // Re-attach the saved state handles of the view models the owner already holds
            if (owner !is ViewModelStoreHolder) {
                // The owner must also be a ViewModelStoreHolder; otherwise the loop ends with
                // IllegalStateException.
                throw IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: $owner")
            }
            val viewModelStore = owner.viewModelStore
            val savedStateRegistry = owner.savedStateRegistry
            val viewModels = viewModelStore.viewModels
            // The loop walks a copy of the keys, so changes to the view model map during
            // attachment do not disturb it. A key with no view model is skipped.
            for (key in HashSet(viewModels.keys)) {
                val viewModel = viewModels[key] ?: continue
                LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, savedStateRegistry, owner.lifecycle)
            }
            // runOnNextRecreation is requested only when the store holds at least one view model.
            if (HashSet(viewModels.keys).isNotEmpty()) {
                savedStateRegistry.runOnNextRecreation()
            }
        }
    }

    fun LifecycleEventHandler.event2(lifecycleOwner: LifecycleOwner, event: LifecycleEvent, activity: ComponentActivity) {
        // This kind reacts to the first event of any type: it calls the store accessor and then
        // stops observing.
        ComponentActivity.`_access$ensureViewModelStore`(activity)
        activity.lifecycle.removeObserver(this)
    }

    fun LifecycleEventHandler.event4(lifecycleOwner: LifecycleOwner, event: LifecycleEvent, navigator: DialogNavigator) {
        when (event) {
            LifecycleEvent.ON_CREATE -> {
                val dialog = lifecycleOwner as androidx.fragment.app.DialogFragment
                // On ON_CREATE, a dialog whose tag matches no back-stack entry id is dismissed.
                if (navigator.navigatorState().backStack.stateFlow.value.none { entry -> entry.id == dialog.tag }) {
                    dialog.dismiss()
                }
            }
            LifecycleEvent.ON_RESUME -> {
                val fragment: Fragment = lifecycleOwner as androidx.fragment.app.DialogFragment
                val fragmentStack = navigator.navigatorState().transitionsInProgress.stateFlow.value
                // ON_RESUME and ON_DESTROY both complete the latest in-progress transition whose
                // id equals the fragment tag, if one exists.
                val entry = fragmentStack.lastOrNull { it.id == fragment.tag }
                if (entry != null) {
                    navigator.navigatorState().markTransitionComplete(entry)
                }
            }
            LifecycleEvent.ON_STOP -> {
                val dialog = lifecycleOwner as androidx.fragment.app.DialogFragment
                // On ON_STOP nothing happens while the dialog is still showing. Once it is hidden,
                // the last back-stack entry with the dialog's tag is popped. If no entry matches,
                // indexOfLast gives -1, getOrNull returns null, and nothing is popped.
                if (!dialog.requireDialog().isShowing) {
                    val backStack = navigator.navigatorState().backStack.stateFlow.value
                    val index = backStack.indexOfLast { it.id == dialog.tag }
                    val entry = backStack.getOrNull(index)
                    if (backStack.lastOrNull() != entry) {
                        dialog.toString()
                    }
                    if (entry != null) {
                        navigator.popWithTransition(index, entry, false)
                    }
                }
            }
            LifecycleEvent.ON_DESTROY -> {
                val fragment: Fragment = lifecycleOwner as androidx.fragment.app.DialogFragment
                val fragmentStack = navigator.navigatorState().transitionsInProgress.stateFlow.value
                val entry = fragmentStack.lastOrNull { it.id == fragment.tag }
                if (entry != null) {
                    navigator.navigatorState().markTransitionComplete(entry)
                }
                // The observer stays registered until ON_DESTROY, so every earlier event keeps
                // reaching this branch.
                fragment.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}

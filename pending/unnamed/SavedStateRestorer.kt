/*
 * Binds a saved-state holder to its owner's lifecycle. performAttach must be called once, while
 * the lifecycle is still INITIALIZED; it runs the attach callback and registers an observer that
 * clears savedState when ON_START arrives.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

class SavedStateRestorer
(
    val owner: SavedStateOwner,
    val onAttach: OnAttachCallback
) {
    val registry = MmeWrapper()

    var restored = false
    var savedState: Bundle? = null

    val components = LinkedHashMap<String, Any>()

    var attached = false

    var savingAllowed = true

    /**
     * Attaches to the owner's lifecycle. Allowed only once, while the owner is still
     * in its initialization stage.
     */
    fun performAttach() {
        val lifecycle = owner.getLifecycle()
        check(lifecycle.getCurrentState() == LifecycleState.INITIALIZED) {
            "Restarter must be created only during " +
                "owner's initialization stage"
        }

        check(!attached) { "SavedStateRegistry was already attached." }

        onAttach.invoke()
        lifecycle.addObserver(object : LifecycleObserver2 {
            override fun onStateChanged(source: LifecycleOwner, event: Event) {
                if (event == Event.ON_START) {
                    // Clearing on ON_START means savedState is available only until the owner
                    // first starts.
                    savedState = null
                }
            }
        })
        attached = true
    }
}

/*
 * Runs one of six cleanup actions, chosen by kind, when dispose is called. The slots first, second
 * and third carry the objects that action needs, and what each slot holds changes with kind. Kinds
 * 0, 3 and 4 detach a lifecycle observer, and kinds 1 and 2 take an entry out of a snapshot list
 * and its companion state. Any other kind saves or drops a registry's state in a SavedStateHolder.
 * Each slot is cast to the type its kind expects, so a kind paired with the wrong slot contents
 * fails with ClassCastException at dispose time.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import coil3.request.Disposable

class CleanupTask : DisposableResult {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(owner: LifecycleOwner, observer: StateObserver, ref: Ref.ObjectRef<*>, kind: Int) {
        this.kind = kind
        second = owner
        first = observer
        third = ref
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                (first as Function0<*>).invoke()
                (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleObserver2)
            }
            1 -> {
                val list = first as SnapshotStateList<Any?>
                val item = second
                list.remove(item)
                (third as ContentTransitionHolder).states.remove(item)
            }
            2 -> {
                val holder = first as LocalProviderHolder
                val entry = second as BackStackEntry
                holder.state().complete(entry)
                (third as SnapshotStateList<Any?>).remove(entry)
            }
            3 -> {
                (second as LifecycleOwner).lifecycle.removeObserver(first as LifecycleStateObserver2)
                // The ref's element is read only at dispose time, so whatever was last assigned to
                // it is used and null skips the step. In both kinds the observer has already been
                // removed by then.
                val action = (third as Ref.ObjectRef<*>).element as LoadingAction?
                if (action != null) {
                    action.run()
                }
            }
            4 -> {
                (second as LifecycleOwner).lifecycle.removeObserver(first as LifecycleStateObserver2)
                val disposable = (third as Ref.ObjectRef<*>).element as Disposable?
                if (disposable != null) {
                    disposable.dispose()
                }
            }
            else -> {
                val holder = first as SavedStateHolder
                val registries = holder.registries
                val key = second
                val removed = registries.remove(key)
                val owner = third as SavedStateOwnerImpl
                // Only store the state if the registry being disposed is still the registered one
                if (removed === owner) {
                    val savedStates = holder.savedStates
                    val values = owner.getAll()
                    if (values.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates.put(key, values)
                    }
                }
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}

/*
 * Adapts the binding class's static bind to Kotlin's (View) -> binding function type, so it can be
 * passed wherever such a function is expected.
 */
package unnamed

import android.view.View

/** MapSnapshotPlaceholderModel's binding function: ViewMapSnapshotPlaceholderBinding.bind as one shared instance. */
class MapSnapshotPlaceholderBinder private constructor() : (View) -> ViewMapSnapshotPlaceholderBinding {

    override fun invoke(view: View): ViewMapSnapshotPlaceholderBinding = ViewMapSnapshotPlaceholderBinding.bind(view)

    companion object {
        // @JvmField exposes INSTANCE as a static field of the class itself, so Java code reads it
        // without a Companion getter.
        @JvmField
        val INSTANCE = MapSnapshotPlaceholderBinder()
    }
}

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The composition locals of the lifecycle library, as the lowered screens read them. */
object LifecycleLocals {
    /** The composition's lifecycle owner (UiHelpers.BottomSheetActions consumes it). */
    val localOwner: CompositionLocal<LifecycleOwner> get() = LocalLifecycleOwner
}

package unnamed

/** The lifecycle owner that the lowered screens read from the composition (UiHelpers.BottomSheetActions). */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner

package unnamed

/**
 * The app's view models extend the AndroidX ViewModel under this name; its scope, closeables and
 * onCleared come from the library.
 */
typealias BaseViewModel = androidx.lifecycle.ViewModel

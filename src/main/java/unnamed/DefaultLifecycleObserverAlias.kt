package unnamed

/**
 * The app's lifecycle observers name androidx's DefaultLifecycleObserver without an import; this
 * points them at the library (its copy is in library-copies/).
 */
typealias DefaultLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver

package unnamed

/** The workers, view models and uploaders name the app's dispatcher provider DispatcherProvider. */
typealias DispatcherProvider = DispatchersProvider

package unnamed

// The view-model owners' default-factory interface, as the lazy view-model factories name it.
typealias HasDefaultFactory = androidx.lifecycle.HasDefaultViewModelProviderFactory

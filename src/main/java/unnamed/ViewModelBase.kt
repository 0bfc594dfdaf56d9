package unnamed

/** Supertype of FallbackDispatcher; nothing calls a member of it. */
abstract class ViewModelBase

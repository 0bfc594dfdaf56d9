package unnamed

/** The bound function references of the screens' observers (EventHandlerRef) under the name OldProfileFragment uses (ids 16, 17). */
typealias FragmentFunctionReference = EventHandlerRef

package unnamed

/** The same NavController helpers as FragmentNavigation, under the name its Kotlin callers use (navControllerOf, findNavController). */
typealias NavigationHelpers = FragmentNavigation

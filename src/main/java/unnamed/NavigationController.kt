package unnamed

/** The navigation library's controller, as the fragments and helpers name it. */
typealias NavigationController = androidx.navigation.NavController

package unnamed

/** The navigation library's back-stack entry, as the screens, transitions and navigators name it. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

package unnamed

/** The navigation library's destination arguments type, as the generated *FragmentArgs classes name it. */
typealias NavigationArgs = androidx.navigation.NavArgs

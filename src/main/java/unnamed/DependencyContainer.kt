package unnamed

import com.google.firebase.components.ComponentContainer

/** Firebase's component container, as the component registrars and their holders name it. */
typealias DependencyContainer = ComponentContainer

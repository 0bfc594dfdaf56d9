package unnamed

import org.koin.core.KoinApplication

/**
 * The container of the record queue being set up: the tracking (DependencyProvider2 id 2) and
 * exposure (id 34) bindings start a queue module (ModuleDeclaration kind 6) and publish it here
 * right before they build the queue's SessionManager, which takes its parts from it.
 */
object DependencyHolder {
    @JvmField
    var application: KoinApplication? = null
}

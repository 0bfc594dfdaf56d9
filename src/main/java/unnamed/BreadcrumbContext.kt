/*
 * Coroutine context element, found under Key2, that carries an entryPoint and an appendable
 * breadcrumb list; breadcrumbView is a read-only view of that same list, so later additions show
 * through it.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BreadcrumbContext(val entryPoint: String) : AbstractCoroutineContextElement(Key2) {
    private val breadcrumbs = ArrayList<String>()
    val breadcrumbView: List<String> get() = breadcrumbs

    fun addBreadcrumb(breadcrumb: String) {
        breadcrumbs.add(breadcrumb)
    }

    companion object Key2 : CoroutineContext.Key<BreadcrumbContext>
}

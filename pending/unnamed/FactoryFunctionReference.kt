/*
 * Keeps a reusable reference to the no-argument SelectionStateV2 constructor, for use as a
 * factory.
 */
package unnamed

import kotlin.reflect.KFunction0

object FactoryFunctionReference {
    @JvmField
    val instance: KFunction0<SelectionStateV2> = ::SelectionStateV2
}

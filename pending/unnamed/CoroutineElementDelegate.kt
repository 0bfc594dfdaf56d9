/*
 * A RequestContext that is one keyed element: get returns itself, and minusKey returns
 * EmptyContextElement2, only for a matching key. fold applies operation once.
 */
package unnamed

interface CoroutineElementDelegate : RequestContext {

    val key: Key2

    override fun get(key: Key2): CoroutineElementDelegate? {
        return if (this.key == key) this else null
    }

    override fun fold(initial: RequestContext?, operation: DispatchFunction2): Any? {
        return operation.invoke(initial, this)
    }

    override fun minusKey(key: Key2): RequestContext {
        return if (this.key == key) EmptyContextElement2 else this
    }

}

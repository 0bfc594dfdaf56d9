package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter(
    val delegate: Function1<*, *>,
) : FunctionAdapter {

    /**
     * Two adapters are equal when they wrap equal delegates. hashCode stays consistent with that.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FunctionDelegateAdapter) delegate == (other as FunctionAdapter).getFunctionDelegate()
        else false

    override fun hashCode(): Int = (delegate as Function<*>).hashCode()

    override fun getFunctionDelegate(): Function<*> = delegate
}

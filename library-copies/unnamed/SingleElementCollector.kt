// Library copy of kotlinx.coroutines' Flow.single collector; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

public class SingleElementCollector(public final val target: Ref.ObjectRef<Any?>) : FlowValueCollector<Any?> {

    public override suspend fun emit(value: Any?) {
        // The NULL marker separates "nothing yet" from an emitted null, so a second emit throws
        // even when the first value was null.
        if (target.element === UninitializedMarker.NULL) {
            target.element = value
        } else {
            throw IllegalArgumentException("Flow has more than one element")
        }
    }
}

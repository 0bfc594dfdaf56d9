/*
 * Wraps a downstream FlowCollector and rewrites or filters each emitted value before passing it
 * on, with kind choosing the rule. ref is a shared holder read at each emit, so a value stored in
 * it elsewhere changes how later emissions are handled. Kinds 0 and 1 rebuild a request with
 * resolved settings, kind 2 marks responses non-final while ref is set, and any other kind filters
 * sets against ref.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import com.facebook.GraphRequest

class SuspendStepWrapper(
    val downstream: FlowCollector<Any?>,
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val request = value as GraphRequest
                val builder = request.newBuilder()
                val settings = requestContext(request).settings()
                applySettings(builder, settings.resolve())
                // Kinds 0 and 1 do the same work: they copy the request into a builder, apply the
                // resolved settings and emit the built result downstream.
                downstream.emit(builder.g())
            }

            1 -> {
                val request = value as GraphRequest
                val builder = request.newBuilder()
                val settings = requestContext(request).settings()
                applySettings(builder, settings.resolve())
                downstream.emit(builder.g())
            }

            2 -> {
                var response = value as GraphResponse
                // While ref holds a value, each response is rebuilt with isFinal set to false
                // before it is emitted; otherwise it passes through unchanged.
                if (ref.element != null) {
                    val builder = response.newBuilder()
                    builder.isFinal = false
                    response = builder.build()
                }
                downstream.emit(response)
            }

            else -> {
                // The value must be a Set, and a non-null ref element must be Iterable, or the
                // casts throw. For example, {a, b} passes a filter of {b, c} but is dropped by a
                // filter of {c}.
                val set = value as Set<*>
                val element = ref.element
                // Passes the value on unless a filter is set and shares nothing with it.
                if (element == null || set.intersect(element as Iterable<*>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
        }
    }
}

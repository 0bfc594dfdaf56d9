/*
 * Checks ObserverRegistry, which groups MethodReferences by their Lifecycle.Event and dispatches a
 * list of them to an observer. Each MethodReference pairs a call type with a reflected method:
 * type 0 is called with no arguments, type 1 with the owner, and type 2 with the owner and the
 * event. The Observer records its calls, so the test can read both the order of the calls and the
 * arguments each method received.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** Lifecycle observer methods: grouped by their event, and called with the arguments their call type names, last added first. */
class ObserverRegistryTest {

    /**
     * Each method appends what it received to calls, so the order of dispatch can be read back
     * from the list.
     */
    class Observer {
        val calls = mutableListOf<Any>()
        fun created() { calls.add("created") }
        fun started(owner: LifecycleOwner) { calls.add(owner) }
        fun any(owner: LifecycleOwner, event: Lifecycle.Event) { calls.add(listOf(owner, event)) }
        fun failing() { throw IllegalStateException("observer failed") }
    }

    /**
     * Its lifecycle throws when read, so the test also shows that dispatch passes the owner along
     * without reading its lifecycle.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    /**
     * first() throws if Observer has no public method with this name.
     */
    private fun method(callType: Int, name: String) = MethodReference(callType, Observer::class.java.methods.first { it.name == name })

    @Test
    fun methodsAreGroupedByEventAndCalledLastFirstWithTheArgumentsOfTheirCallType() {
        val created = method(0, "created")
        val started = method(1, "started")
        val any = method(2, "any")
        val failing = method(0, "failing")
        // linkedMapOf keeps insertion order, and the grouping at 223 keeps that order within each
        // event.
        val registry = ObserverRegistry(linkedMapOf<Any, Any>(created to Lifecycle.Event.ON_START, failing to Lifecycle.Event.ON_STOP,
            started to Lifecycle.Event.ON_START, any to Lifecycle.Event.ON_START))
        assertEquals(listOf(created, started, any), registry.methodsByEvent[Lifecycle.Event.ON_START])
        assertEquals(listOf(failing), registry.methodsByEvent[Lifecycle.Event.ON_STOP])

        val observer = Observer()
        ObserverRegistry.dispatch(registry.methodsByEvent[Lifecycle.Event.ON_START] as List<*>, owner, Lifecycle.Event.ON_START, observer)
        // Dispatch runs the list backwards: any gets the owner and the event, started gets the
        // owner, and created gets nothing.
        assertEquals(listOf(listOf(owner, Lifecycle.Event.ON_START), owner, "created"), observer.calls)
    }

    @Test
    fun anObserversFailureIsRethrownWithItsOwnCauseAndNoListOrAnUnknownCallTypeCallsNothing() {
        val observer = Observer()
        val thrown = assertThrows(RuntimeException::class.java) {
            ObserverRegistry.dispatch(listOf(method(0, "failing")), owner, Lifecycle.Event.ON_STOP, observer)
        }
        // The RuntimeException's cause is the observer's own IllegalStateException, not a
        // reflection wrapper around it.
        assertSame(IllegalStateException::class.java, thrown.cause!!.javaClass)
        assertEquals("observer failed", thrown.cause!!.message)

        // A null list and call type 3 both return without calling anything, so calls stays empty.
        ObserverRegistry.dispatch(null, owner, Lifecycle.Event.ON_START, observer)
        ObserverRegistry.dispatch(listOf(method(3, "created")), owner, Lifecycle.Event.ON_START, observer)
        assertEquals(emptyList<Any>(), observer.calls)
    }
}

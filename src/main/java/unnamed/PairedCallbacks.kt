/*
 * Combines an action and a consumer into one single-argument function whose call order depends on
 * which constructor was used.
 */
package unnamed

class PairedCallbacks private constructor(val kind: Int, action: () -> Unit, consumer: (Any) -> Unit) : Function1<Any?, Any> {

    val action: () -> Unit
    val consumer: (Any) -> Unit

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                consumer(p1 as Int)
                action()
            }

            else -> {
                action()
                consumer(p1 as String)
            }
        }
    }

    init {
        this.consumer = consumer
        this.action = action
    }

    /**
     * Putting action first selects kind 1: action runs, then the consumer gets the argument as a
     * String. Putting consumer first selects kind 0: the consumer gets an Int before action runs.
     */
    constructor(action: () -> Unit, consumer: (Any) -> Unit) : this(1, action, consumer)
    constructor(consumer: (Any) -> Unit, action: () -> Unit) : this(0, action, consumer)
}

/*
 * Holds the pending result and label for resuming MapResponseToSuLDS.process. invokeSuspend stores
 * the result, sets the top bit of label, and calls process again with itself.
 */
package unnamed

/** Continuation state of [MapResponseToSuLDS.process]. */
internal class OwnerContinuation30 (@JvmField val owner: MapResponseToSuLDS) {

    @JvmField var result: Any? = null

    @JvmField var label = 0

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }

}

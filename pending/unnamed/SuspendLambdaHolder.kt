/*
 * Runs pointer-gesture routines inside a Session. observeStretch records the first down pointer on
 * a StretchOverscrollNode, then follows it, or another pressed pointer, until every pointer lifts.
 * waitSwitch and runPrimary wait for an up or a cancellation, and runPrimary calls its callback
 * only when that wait returns a change.
 */
package unnamed

object SuspendLambdaHolder {
    suspend fun Session.observeStretch(node: StretchOverscrollNode) {
        val down: TouchChange = GestureUtilsKt.awaitEventMatching(this, null, 2)
        node.pointerId = down.id
        node.position = down.position
        while (true) {
            val event: TouchEvent = awaitEvent(TouchPass.Main)
            val changes = event.changes
            // Only changes that are still pressed are kept, in the event's order, so the fallback
            // below picks the first one still pressed.
            val pressed = ArrayList<TouchChange>(changes.size)
            for (index in changes.indices) { val change = changes[index]
                if (change.pressed) pressed.add(change) }
            // keep following the tracked pointer, otherwise fall back to any pressed one
            val tracked = pressed.firstOrNull { TouchIds.equal(it.id, node.pointerId) } ?: pressed.firstOrNull()
            if (tracked != null) {
                node.pointerId = tracked.id
                node.position = tracked.position
            }
            // An empty list means every pointer lifted, so -1 clears the tracked id and
            // observation ends; position keeps its last pressed value because tracked was null.
            if (pressed.isEmpty()) { node.pointerId = -1L
                return }
        }
    }

    suspend fun Session.waitSwitch(primaryGroup: TouchPass): TouchChange? { return GestureUtilsKt.waitForUpOrCancellation(this, primaryGroup)
    }

    suspend fun Session.runPrimary(callback: () -> Unit) { val down: TouchChange = GestureUtilsKt.awaitEventMatching(this, TouchPass.Initial, 1)
        if ("PrimaryNotEditable" == "SecondaryEditable") { down.consume() }
        val up: TouchChange? = GestureUtilsKt.waitForUpOrCancellation(this, TouchPass.Initial)
        if (up != null) { callback() }
    }
}

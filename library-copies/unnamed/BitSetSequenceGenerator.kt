// Library copy of androidx.collection MutableOrderedScatterSet's set-wrapper iterator sequence (linked node indices packed in the nodes array); nothing in the app calls bitSetSequence, out of the build: the build uses the library itself.
package unnamed

internal fun bitSetSequence(owner: ubc, cursor: tbc) = sequence<Any?> {
    val set = owner.c
    val nodes = set.c
    var index = set.e
    // Int.MAX_VALUE ends the chain. If set.e already holds it, nothing is yielded.
    while (index != Int.MAX_VALUE) {
        // the index of the following element is packed into bits 31..61 of the node
        val next = ((nodes[index] shr 31) and 0x7fffffffL).toInt()
        // Set before yielding so the consumer sees the current index.
        cursor.c = index
        yield(owner.c.b[index])
        index = next
    }
}

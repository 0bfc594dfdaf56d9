/*
 * Mutable pair of optional integer bounds; null marks an unset end. toString prints null bounds as
 * "??", so start 3 with no end gives "3-??". copy returns a separate instance holding the same two
 * values.
 */
package unnamed

data class MutableIntRange(private var start: Int?, private var end: Int?) : MutableRange<Int?>,
    Copyable<MutableIntRange> {
    override fun getStart(): Int? {
        return start
    }

    override fun setStart(start: Int?) {
        this.start = start
    }

    override fun getEnd(): Int? {
        return end
    }

    override fun setEnd(end: Int?) {
        this.end = end
    }

    override fun toString(): String {
        return "${start ?: "??"}-${end ?: "??"}"
    }

    public override fun copy(): MutableIntRange = MutableIntRange(
        start = start,
        end = end,
    )

}

/*
 * Keeps a current board list and a stack of earlier values. pushValue saves the current value
 * before replacing it. reset clears the stack, restores initialValue and calls onReset.
 */
package unnamed

internal abstract class UndoableHistory(
    val initialValue: List<EntityBoardItemData>,
) : UndoableState<List<EntityBoardItemData>> {

    val history: ArrayList<List<EntityBoardItemData>> = ArrayList()

    override var current: List<EntityBoardItemData> = initialValue

    override fun pushValue(value: List<EntityBoardItemData>) {
        history.add(current)
        current = value
    }

    override fun undo() {
        // Throws if history is empty.
        current = history.removeAt(history.size - 1)
    }

    open fun reset() {
        history.clear()
        current = initialValue
        onReset()
    }

    abstract fun onReset()
}

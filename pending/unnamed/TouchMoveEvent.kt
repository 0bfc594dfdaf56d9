/*
 * JSON payload for a touch move: a fixed source id plus the given positions.
 */
package unnamed

class TouchMoveEvent(positions: ArrayList<TouchPosition>) {

    @JsonKey("source")
    private val source: Int = TouchMoveType.TouchMove.sourceId()

    @JsonKey("positions")
    private val positions: List<TouchPosition> = positions
}

/*
 * JSON-keyed pointer event where only type, x and y come from the caller; id is fixed at 0, source
 * at the MouseInteraction code and pointerType at the Touch code.
 */
package unnamed;

public final class PointerEventData {
    @JsonKey("id")
    private final int id = 0;
    @JsonKey("type")
    private final int type;
    @JsonKey("x")
    private final int x;
    @JsonKey("y")
    private final int y;

    @JsonKey("source")
    private final int source = TouchMoveType.MouseInteraction.code();
    @JsonKey("pointerType")
    private final int pointerType = PointerType.Touch.code();

    public PointerEventData(int type, int x, int y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

}

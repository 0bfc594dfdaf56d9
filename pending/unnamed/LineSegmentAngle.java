package unnamed;

public final class LineSegmentAngle
extends PathSegment {
    public final PathPoint endPoint;
    public final float startX;
    public final float startY;

    public LineSegmentAngle(PathPoint endPoint, float startX, float startY) {
        this.endPoint = endPoint;
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * Uses atan, not atan2, so the result lies in -90 to 90 degrees. A start at (0,0) and end at
     * (1,1) gives 45. Equal x values give plus or minus 90, and identical points give NaN.
     */
    public final float angleDegrees() {
        PathPoint endPoint = this.endPoint;
        return (float)Math.toDegrees(Math.atan((endPoint.y - this.startY) / (endPoint.x - this.startX)));
    }
}

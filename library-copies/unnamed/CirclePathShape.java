// Library copy of Material Components' RoundedCornerTreatment (getCornerPath for a 90 degree corner: ShapeSupport is CornerTreatment, CornerPathBuilder is ShapePath); nothing in the app names it: the build uses the library itself.
package unnamed;

import java.util.ArrayList;

public final class CirclePathShape extends ShapeSupport {

    public CirclePathShape() {
    }

    @Override // unnamed.ShapeSupport
    public final void onLayoutBounds(CornerPathBuilder path, float f, float f2) {
        // For example, f 40 and f2 0.5 give a radius of 20 and a 40 by 40 arc box.
        float radius = f2 * f;
        path.reset(radius, 180.0f, 90.0f);
        float f3 = radius * 2.0f;
        ArcPathSegment2 arc2 = new ArcPathSegment2(0.0f, 0.0f, f3, f3);
        arc2.startAngle = 180.0f;
        arc2.sweepAngle = 90.0f;
        ((ArrayList) path.operations).add(arc2);
        ArcShadowSegment shadow = new ArcShadowSegment(arc2);
        path.turnTo(180.0f);
        ((ArrayList) path.shadowOperations).add(shadow);
        path.endShadowAngle = 270.0f;
        // f4 is the box centre and f5 its half-width. At 270 degrees the end point is (f4, 0), the
        // top of the circle, where the quarter arc from 180 degrees stops.
        float f4 = (0.0f + f3) * 0.5f;
        float f5 = (f3 - 0.0f) / 2.0f;
        double angle = 270.0f;
        path.endX = (float) Math.cos(Math.toRadians(angle)) * f5 + f4;
        path.endY = f5 * (float) Math.sin(Math.toRadians(angle)) + f4;
    }
}

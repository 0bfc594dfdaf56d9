// Library copy of Material Components' CutCornerTreatment.getCornerPath (at its 90 degree angle); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public final class ArcPathSegment3 extends BookingUiHelpers {
    @Override
    public final void onLayoutBounds(PathBuilder pathBuilder, float f, float f2) {
        float f3 = f * f2;
        pathBuilder.arcTo(f3, 180.0f, 90.0f);
        double radians = Math.toRadians(90.0f);
        // sin 90° is 1 and sin 0° is 0, so with f = 10 and f2 = 0.5 this is lineTo(5, 0).
        pathBuilder.lineTo((float) (Math.sin(radians) * f3), (float) (Math.sin(Math.toRadians(0.0f)) * f3));
    }
}

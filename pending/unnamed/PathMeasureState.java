/*
 * Bundles two paths from PathFactory.create() and a wrapper around a new PathMeasure. All three
 * are created fresh in the constructor, so no two PathMeasureState objects share a path or a
 * measure.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureState {
    public final PathWrapper fromPath;
    public final PathMeasureWrapper pathMeasure;
    public final PathWrapper toPath;

    public PathMeasureState() {
        PathWrapper create = PathFactory.create();
        PathMeasureWrapper pathMeasureWrapper = new PathMeasureWrapper(new PathMeasure());
        PathWrapper create2 = PathFactory.create();
        this.fromPath = create;
        this.pathMeasure = pathMeasureWrapper;
        this.toPath = create2;
    }
}

// Library copy of Compose UI's GenericShape (the outline is a fresh Path that the builder lambda draws from the size and layout direction, closed; equal when the builder is the same); nothing in the app builds it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Outline factory whose shape comes entirely from the builder lambda. Density is not passed to the
 * builder.
 */
public final class DrawingPainterFactory implements LayoutStyle {

    public final Function3 builder;

    public DrawingPainterFactory(Function3 builder) {
        this.builder = builder;
    }

    @Override // unnamed.LayoutStyle
    public final UiHelpers createOutline(long j, LayoutDirection layoutDirection, Density density) {
        Function3 function3 = this.builder;
        // A new path is created for each call, so outlines never share a path.
        Path path = PathFactory.create();
        function3.invoke(path, new PackedSize(j), layoutDirection);
        path.internalPath.close();
        return new PathPainter(path);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        DrawingPainterFactory other = obj instanceof DrawingPainterFactory ? (DrawingPainterFactory) obj : null;
        // Two factories are equal only if they hold the same builder instance. hashCode follows
        // the same rule.
        return (other != null ? other.builder : null) == this.builder;
    }

    public final int hashCode() {
        return this.builder.hashCode();
    }
}

package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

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

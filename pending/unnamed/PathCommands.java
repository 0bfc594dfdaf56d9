/*
 * Accumulates drawing commands in call order through builder methods that each append one command
 * object. applyTo applies the list to an Android Path by walking it from last to first. Each entry
 * applyTo acts on is read as a trim setting whose start and end percentages and offset degrees are
 * scaled before applyTrimPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathCommands {

    public final ArrayList commands;

    /**
     * Creation flag 1 presizes the list to 32 entries; any other value uses the default ArrayList
     * capacity.
     */
    public PathCommands(int creationFlags) {
        switch (creationFlags) {
            case 1: {
                this.commands = new ArrayList(32);
                break;
            }
            default: {
                this.commands = new ArrayList();
                break;
            }
        }
    }

    public void applyTo(Path path) {
        ArrayList commands = this.commands;
        int index = commands.size() - 1;
        while (index >= 0) {
            TrimPath command = (TrimPath) commands.get(index);
            Matrix matrix = PathUtils.tempMatrix;
            // Null entries and hidden ones are skipped.
            if (command != null && !command.hidden) {
                // Example: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
                float x = command.start.getFloatValue() / 100.0f;
                float y = command.end.getFloatValue() / 100.0f;
                float angle = command.offset.getFloatValue() / 360.0f;
                PathUtils.applyTrimPath(path, x, y, angle);
            }
            index = index - 1;
        }
    }

    public void close() {
        // Close adds the shared CloseSegment singleton rather than a new object.
        this.commands.add(CloseSegment.INSTANCE);
    }

    public void cubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        CubicTo cubicTo = new CubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
        this.commands.add(cubicTo);
    }

    public void horizontalTo(float horizontal) {
        HorizontalTo horizontalTo = new HorizontalTo(horizontal);
        this.commands.add(horizontalTo);
    }

    public void lineTo(float dx1, float dy1) {
        LineTo lineTo = new LineTo(dx1, dy1);
        this.commands.add(lineTo);
    }

    public void relativeLineTo(float dx1, float dy1) {
        RelativeLineTo relativeLineTo = new RelativeLineTo(dx1, dy1);
        this.commands.add(relativeLineTo);
    }

    public void moveTo(float dx1, float dy1) {
        MoveTo moveTo = new MoveTo(dx1, dy1);
        this.commands.add(moveTo);
    }

    public void reflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        ReflectiveCurveTo reflectiveCurveTo = new ReflectiveCurveTo(dx1, dy1, dx2, dy2);
        this.commands.add(reflectiveCurveTo);
    }

    public void verticalTo(float vertical) {
        VerticalTo verticalTo = new VerticalTo(vertical);
        this.commands.add(verticalTo);
    }
}

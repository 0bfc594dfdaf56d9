/*
 * Lets a Compose painter draw an ImageContent: it reports the content's pixel size as the
 * intrinsic size and, when drawing, scales the canvas so the content fills the draw area before
 * handing it the native canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import coil3.compose.ImagePainter;

public final class ImageContentPainter extends ImagePainter {
    public final ImageContent drawable;

    public ImageContentPainter(ImageContent content) {
        this.drawable = content;
    }

    @Override
    public final long getIntrinsicSize() {
        ImageContent content = this.drawable;
        int width = content.getWidth();
        float widthValue = width > 0 ? width : Float.NaN;
        int height = content.getHeight();
        float heightValue = height > 0 ? height : Float.NaN;
        // A non-positive dimension becomes NaN, marking that side as unspecified. For 100 by 50
        // the result holds the float bits of 100f in the upper half and of 50f in the lower; the
        // mask keeps sign extension of the int from overwriting the upper half.
        long widthBits = Float.floatToRawIntBits(widthValue);
        // Packs width into the high and height into the low 32 bits.
        return (((long) Float.floatToRawIntBits(heightValue)) & 4294967295L) | (widthBits << 32);
    }

    @Override
    public final void draw(PaintScope drawScope) {
        ImageContent content = this.drawable;
        int width = content.getWidth();
        float scaleX = 1.0f;
        // The upper 32 bits of the draw size are its width, so scaleY holds the horizontal factor
        // and scaleX the vertical one; a 200 by 100 area over 100 by 50 content gives 2 and 2, and
        // a non-positive dimension leaves its factor at 1.
        float scaleY = width > 0 ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) / width : 1.0f;
        int height = content.getHeight();
        if (height > 0) {
            scaleX = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L)) / height;
        }
        PaintContext drawContext = drawScope.getDrawContext();
        long size_NH_jbRc = drawContext.getSize_NH_jbRc();
        // Saving before scaling and restoring in finally with the size read before the transform
        // keeps the scale from reaching later drawing even if content.draw throws.
        drawContext.getCanvas().save();
        try {
            drawContext.getTransform().scale(scaleY, scaleX, 0L);
            Canvas canvas = drawScope.getDrawContext().getCanvas();
            android.graphics.Canvas sharedCanvas = CanvasDefaults.sharedCanvas;
            content.draw(((CanvasWrapper) canvas).nativeCanvas);
        } finally {
            DrawContextHelpers.restoreCanvas(drawContext, size_NH_jbRc);
        }
    }
}

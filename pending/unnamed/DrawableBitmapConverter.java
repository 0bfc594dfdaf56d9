/*
 * Turns a drawable's current frame into a BitmapResource. A BitmapDrawable's own bitmap is reused
 * and an Animatable gives no bitmap. Any other drawable is drawn into an ARGB_8888 bitmap taken
 * from the caller's pool while a shared lock is held.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.concurrent.locks.Lock;

public abstract class DrawableBitmapConverter {
    public static final LruPool bitmapPool = new LruPool(20);

    public static BitmapResource toBitmap(BitmapPool2 pool, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        Drawable current = drawable.getCurrent();
        boolean recyclable = false;
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (current instanceof Animatable) {
            bitmap = null;
        } else {
            // Integer.MIN_VALUE as a requested size means none was given, so with no positive
            // intrinsic size on that axis the result is a null bitmap.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // Positive intrinsic sizes win over the requested ones. Asking for 100 by 100 from
                // a drawable that is 48 wide with no intrinsic height draws a 48 by 100 bitmap.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                Lock lock = DrawableLocks.BITMAP_LOCK;
                lock.lock();
                try {
                    Bitmap drawn = pool.get(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(drawn);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    canvas.setBitmap((Bitmap) null);
                    bitmap = drawn;
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
            }
            // This is set even when the bitmap came out null.
            recyclable = true;
        }
        // Only bitmaps drawn here may go back to the caller's pool.
        if (!recyclable) {
            pool = bitmapPool;
        }
        return BitmapResource.create(pool, bitmap);
    }
}

// Library copy of Glide DrawableResource with GifDrawableResource (kind 0: initialize prepares the first frame, recycle stops the GIF and returns its frames and decoder buffers to the pools); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Kind 0 treats the drawable as a FrameDrawable in prepare, recycle and getSize, and casts it
 * without a check, so kind 0 around any other drawable throws ClassCastException there; every
 * other kind goes by the drawable's runtime type.
 */
public final class DrawableHandle implements Resource, Initializable {
    public final int kind;
    public final Drawable drawable;

    public DrawableHandle(Drawable drawable, int kind) {
        this.kind = kind;
        AppUtils.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void noOp() {
    }

    @Override
    public final void prepare() {
        switch(this.kind) {
            case 0: {
                ((FrameLoader)((FrameDrawable)this.drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            }
            // Kinds other than 0 test the runtime type: a BitmapDrawable readies its bitmap, a
            // FrameDrawable readies its loader's first frame as kind 0 does, and any other
            // drawable is left alone.
            default: {
                Drawable current = this.drawable;
                if(current instanceof BitmapDrawable) {
                    ((BitmapDrawable)current).getBitmap().prepareToDraw();
                    return;
                }
                if(current instanceof FrameDrawable) {
                    ((FrameLoader)((FrameDrawable)current).state.frameLoader).firstFrame.prepareToDraw();
                }
            }
        }
    }

    @Override
    public final void recycle() {
        // Only kind 0 releases anything; for every other kind recycle returns without touching the
        // drawable.
        switch(this.kind) {
            case 0: {
                FrameDrawable frameDrawable = (FrameDrawable)this.drawable;
                // Stopping and the recycled flag come before any loader cleanup, and the loader's
                // callbacks are emptied ahead of releasing its frames.
                frameDrawable.stop();
                frameDrawable.recycled = true;
                FrameLoader loader = (FrameLoader)frameDrawable.state.frameLoader;
                ImageRequestManager requestManager = loader.requestManager;
                loader.callbacks.clear();
                Bitmap firstFrame = loader.firstFrame;
                if(firstFrame != null) {
                    loader.bitmapPool.put(firstFrame);
                    loader.firstFrame = null;
                }
                loader.running = false;
                FrameTarget currentFrame = loader.currentFrame;
                if(currentFrame != null) {
                    requestManager.clear(currentFrame);
                    loader.currentFrame = null;
                }
                FrameTarget nextFrame = loader.nextFrame;
                if(nextFrame != null) {
                    requestManager.clear(nextFrame);
                    loader.nextFrame = null;
                }
                FrameTarget pendingFrame = loader.pendingFrame;
                if(pendingFrame != null) {
                    requestManager.clear(pendingFrame);
                    loader.pendingFrame = null;
                }
                // Decoder buffers go back by type: the pixel, scratch and work arrays go to the
                // array pool held as provider.secondary, and the previous image goes to the bitmap
                // pool held as provider.primary; header, raw data and cached info are only
                // dropped.
                FrameDecoder decoder = loader.decoder;
                TaggedHolder provider = decoder.bitmapProvider;
                decoder.header = null;
                byte[] pixels = decoder.pixels;
                if(pixels != null) {
                    ((ArrayPool)provider.secondary).put(pixels);
                }
                int[] scratch = decoder.scratch;
                if(scratch != null) {
                    ((ArrayPool)provider.secondary).put(scratch);
                }
                Bitmap previousImage = decoder.previousImage;
                if(previousImage != null) {
                    ((BitmapPool2)provider.primary).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.cachedInfo = null;
                byte[] workBuffer = decoder.workBuffer;
                if(workBuffer != null) {
                    ((ArrayPool)provider.secondary).put(workBuffer);
                }
                loader.cleared = true;
            }
        }
    }

    @Override
    public final Class getResourceClass() {
        switch(this.kind) {
            case 0: {
                return FrameDrawable.class;
            }
            default: {
                return this.drawable.getClass();
            }
        }
    }

    @Override
    public final Object get() {
        Drawable current = this.drawable;
        Drawable.ConstantState constantState = current.getConstantState();
        // With a constant state, each call returns a new drawable built from it, so callers get
        // separate instances sharing that state; without one, the same instance comes back every
        // time.
        return constantState == null ? current : constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch(this.kind) {
            case 0: {
                FrameLoader loader = (FrameLoader)((FrameDrawable)this.drawable).state.frameLoader;
                FrameDecoder decoder = loader.decoder;
                // Scratch is an int array, hence four bytes per entry; for example a raw data
                // limit of 10000, 2500 pixels, 2500 scratch entries and a first frame size of
                // 40000 give 10000 + 2500 + 10000 + 40000 = 62500.
                return decoder.rawData.limit() + decoder.pixels.length + decoder.scratch.length * 4 + loader.firstFrameSize;
            }
            default: {
                Drawable current = this.drawable;
                // Four bytes per pixel of the intrinsic size, with Math.max keeping the result at
                // least 1: 100 by 50 gives 20000, while -1 by 100 gives -400 and so 1.
                return Math.max(1, current.getIntrinsicHeight() * current.getIntrinsicWidth() * 4);
            }
        }
    }
}

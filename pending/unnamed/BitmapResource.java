/*
 * Wraps one of two things behind the Resource contract, chosen by the constructor that ran and
 * stored in kind. Kind 0 owns a Bitmap and hands it back to a BitmapPool2 on recycle. Kind 1 wraps
 * another Resource and shows its bitmap as a BitmapDrawable. Every method switches on kind and
 * forwards either to the bitmap or to the wrapped resource, so payload and delegate change meaning
 * with kind.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Resource that either holds a pooled {@link Bitmap} (kind 0) or builds a
 * {@link BitmapDrawable} over another bitmap {@link Resource} (kind 1).
 */
public final class BitmapResource implements Resource, Initializable {
    /**
     * Holds the Bitmap for kind 0 and the Resources used to build drawables for kind 1.
     */
    public final Object payload;
    /**
     * Holds the BitmapPool2 for kind 0 and the wrapped bitmap Resource for kind 1.
     */
    public final Object delegate;
    public final int kind;

    /**
     * Return null if the given {@link Bitmap} is null.
     */
    public static BitmapResource create(BitmapPool2 bitmapPool, Bitmap bitmap) {
        // A null bitmap gives a null result here instead of failing the null check in the
        // constructor.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmapPool, bitmap);
        }
    }

    /**
     * Constructor for a BitmapResource.
     */
    public BitmapResource(BitmapPool2 bitmapPool, Bitmap bitmap) {
        this.kind = 0;
        ArgumentChecks.checkNotNull(bitmap, "Bitmap must not be null");
        this.payload = bitmap;
        ArgumentChecks.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.delegate = bitmapPool;
    }

    /**
     * Kind 1 holds no bitmap of its own, so size, recycling and the bitmap itself all come from
     * the wrapped resource.
     */
    public BitmapResource(Resources resources, Resource lifecycleResource) {
        this.kind = 1;
        ArgumentChecks.checkNotNull(resources, "Argument must not be null");
        this.payload = resources;
        ArgumentChecks.checkNotNull(lifecycleResource, "Argument must not be null");
        this.delegate = lifecycleResource;
    }

    @Override
    public final void initialize() {
        // Kind 1 only forwards when the wrapped resource is Initializable; kind 0 asks the bitmap
        // to prepare for drawing.
        switch (kind) {
            case 1:
                Resource resource = (Resource) this.delegate;
                if (resource instanceof Initializable) {
                    ((Initializable) resource).initialize();
                }
                return;
            default:
                ((Bitmap) this.payload).prepareToDraw();
                return;
        }
    }

    @Override
    public final void recycle() {
        // Kind 0 returns the bitmap to the pool for reuse, so the bitmap must not be used after
        // this call.
        switch (kind) {
            case 1:
                ((Resource) this.delegate).recycle();
                return;
            default:
                ((BitmapPool2) this.delegate).put((Bitmap) this.payload);
                return;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 1:
                return BitmapDrawable.class;
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                // A new BitmapDrawable is built on every call, each over the wrapped resource's
                // current bitmap.
                return new BitmapDrawable((Resources) this.payload, (Bitmap) ((Resource) this.delegate).get());
            default:
                return (Bitmap) this.payload;
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 1:
                // The size reported is the wrapped resource's, since the drawable adds no pixel
                // data of its own.
                return ((Resource) this.delegate).getSize();
            default:
                // Kind 0 reports the bitmap's byte size as BitmapUtils works it out.
                return BitmapUtils.getBitmapByteSize((Bitmap) this.payload);
        }
    }
}

/*
 * An image request bound to an ImageView. On success it installs a fading bitmap drawable, and on
 * failure it installs an error image. In both cases it first stops any animating placeholder, and
 * it notifies an optional callback only if the view can still be obtained from target.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends ImageRequest2 {
    public ImageCallback callback;

    public ImageViewTarget(ImageDispatcher dispatcher, ImageView target, FetchRequest data, int errorResId, Drawable errorDrawable, String key, Object tag) {
        super(dispatcher, target, data, errorResId, errorDrawable, key, tag);
    }

    @Override // unnamed.ImageRequest2
    public final void cancel() {
        // Dropping the callback after cancel keeps a later complete or error from reporting to it.
        this.cancelled = true;
        if (this.callback != null) {
            this.callback = null;
        }
    }

    @Override // unnamed.ImageRequest2
    public final void complete(Bitmap result, LoadedFrom from) {
        // A null bitmap is treated as a programming error, not as a load failure routed to error.
        if (result == null) {
            throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
        }
        ImageView imageView = (ImageView) this.target.get();
        if (imageView != null) {
            ImageDispatcher dispatcher = this.dispatcher;
            Context context = dispatcher.context;
            Drawable targetDrawable = imageView.getDrawable();
            int fadeDuration = FadingBitmapDrawable.fadeDuration;
            // The old drawable is stopped if animating, then handed to FadingBitmapDrawable along
            // with the load source.
            if (targetDrawable instanceof Animatable) {
                ((Animatable) targetDrawable).stop();
            }
            imageView.setImageDrawable(new FadingBitmapDrawable(context, result, targetDrawable, from));
            ImageCallback callback = this.callback;
            // The callback fires only when the view was available; if target yields null, nothing
            // is shown and no callback runs.
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    @Override // unnamed.ImageRequest2
    public final void error(Exception e) {
        ImageView imageView = (ImageView) this.target.get();
        if (imageView != null) {
            Drawable placeholder = imageView.getDrawable();
            if (placeholder instanceof Animatable) {
                ((Animatable) placeholder).stop();
            }
            // A nonzero errorResId takes precedence over errorDrawable. If neither is set, the
            // stopped placeholder stays in place.
            if (this.errorResId != 0) {
                imageView.setImageResource(this.errorResId);
            } else {
                Drawable drawable = this.errorDrawable;
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            ImageCallback callback = this.callback;
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}

// Library copy of Lottie (com.airbnb.lottie.animation.content) RepeaterContent, out of the build: the build uses the library itself.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Draws the content items that precede it in its group several times, placing each copy with
 * transform.getMatrix(i + offset). It listens to its copies, offset and transform animations, and
 * invalidate forwards to the drawable.
 */
public final class RepeaterContent implements DrawableContent, PathSource, ContentSetter, ContentContainer, KeyPathTarget {
    public final BaseLayer layer;
    /**
     * Null until setContentsFrom runs. draw, getPath, computeBounds, updateContents and
     * resolveKeyPath all dereference it, so setContentsFrom must be called first.
     */
    public ShapeGroup contents;
    public final Matrix tempMatrix = new Matrix();
    /**
     * Reused on every getPath call, and getPath returns this very object, so a caller's earlier
     * result is overwritten by the next call.
     */
    public final Path tempPath = new Path();
    public final AnimatedDrawable drawable;
    public final boolean reversed;
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final AnimatableTransform transform;
    public final String name;

    public RepeaterContent(AnimatedDrawable drawable, BaseLayer layer, RepeaterSpec repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = (String) repeater.name;
        this.reversed = repeater.reversed;

        // Each animation is added to the layer so it advances with it, and this object is
        // registered as its update listener.
        this.copies = repeater.copies.toAnimation();
        layer.addAnimation(this.copies);
        this.copies.addUpdateListener(this);

        this.offset = ((AnimatableFloat) repeater.offset).toAnimation();
        layer.addAnimation(this.offset);
        this.offset.addUpdateListener(this);

        this.transform = new AnimatableTransform((TransformSpec) repeater.transform);
        this.transform.addAnimationsToLayer(layer);
        this.transform.addUpdateListener(this);
    }

    @Override
    public final void invalidate() {
        drawable.invalidateSelf();
    }

    @Override
    public final void updateContents(List contentsBefore, List contentsAfter) {
        contents.updateContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        for (int i = 0; i < contents.items.size(); i++) {
            ContentItem content = (ContentItem) contents.items.get(i);
            if (content instanceof KeyPathTarget) {
                MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (KeyPathTarget) content);
            }
        }
    }

    @Override
    public final Path getPath() {
        Path path = contents.getPath();
        tempPath.reset();

        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        // The copy count is truncated toward zero. 3.7 gives indices 2, 1, 0, and any value below
        // 1, such as 0.5, gives an empty loop and an empty path.
        for (int i = (int) copies - 1; i >= 0; i--) {
            // With offset 0.5 and 3 copies, the matrices are taken at 2.5, 1.5 and 0.5.
            Matrix matrix = transform.getMatrix(i + offset);
            tempMatrix.set(matrix);
            tempPath.addPath(path, tempMatrix);
        }

        return tempPath;
    }

    @Override
    public final void setValueCallback(DispatchHolder dispatchHolder, Object callback) {
        // The transform gets the first chance at the property. Copies and offset are checked only
        // if the transform does not take it, and any other property is ignored.
        if (!transform.applyValueCallback(dispatchHolder, callback)) {
            if (callback == PropertyKeys.REPEATER_COPIES) {
                copies.setValueCallback(dispatchHolder);
                return;
            }
            if (callback == PropertyKeys.REPEATER_OFFSET) {
                offset.setValueCallback(dispatchHolder);
            }
        }
    }

    @Override
    public final void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contents.computeBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public final void setContentsFrom(ListIterator iterator) {
        // Runs once. Later calls return at once, so items already taken are not collected again.
        if (contents != null) {
            return;
        }

        // Find this repeater item in the list of contents. All shapes before
        // this point in the content list will be repeated.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }

        ArrayList content = new ArrayList<>();

        // Every item before this repeater is taken out of the caller's list, so those items are
        // drawn only through the repeater. previous walks backward: for [A, B, repeater], the
        // collected list is [B, A], and the reverse restores [A, B].
        while (iterator.hasPrevious()) {
            content.add((ContentItem) iterator.previous());
            iterator.remove();
        }
        Collections.reverse(content);

        this.contents = new ShapeGroup(drawable, layer, "Repeater",
            reversed, content, null);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawOptions options) {
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();

        // Both opacities are percentages; dividing by 100 turns, for example, 50 into 0.5.
        float startOpacity = (Float) this.transform.startOpacity.getValue() / 100f;
        float endOpacity = (Float) this.transform.endOpacity.getValue() / 100f;

        // Copies are drawn from the highest index down, so copy 0 is painted last, on top.
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix matrix = tempMatrix;
            matrix.set(parentMatrix);
            float m = i + offset;
            matrix.preConcat(transform.getMatrix(m));

            // The fraction is i / copies. With 4 copies, the factors are 0.75, 0.5, 0.25 and 0, so
            // copy 0 gets startOpacity and no copy reaches endOpacity. Alpha truncates: 255 × 0.5
            // gives 127.
            float opacity = MiscUtils.lerp(startOpacity, endOpacity, i / copies);
            int alpha = (int) (parentAlpha * opacity);

            contents.draw(canvas, matrix, alpha, options);
        }
    }
}

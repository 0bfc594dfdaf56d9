/*
 * Animates a text view's scale between two scene states. Both capture steps store the view's
 * scaleX under one key, and createAnimator builds a float animator from the start scale to the end
 * scale. Views that are not TextView instances record nothing, and a missing recorded scale counts
 * as 1.0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import androidx.transition.TransitionValues;

public final class TextScaleTransition extends Transition2 {
    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            // getScaleX is boxed to a Float here, which matches the Float cast used when the value
            // is read back in createAnimator.
            transitionValues.values.put("android:textscale:scale", ((TextView) view).getScaleX());
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            transitionValues.values.put("android:textscale:scale", ((TextView) view).getScaleX());
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup viewGroup, TransitionValues startValues, TransitionValues endValues) {
        float startScale;
        float endScale;
        // Without both captured states there is nothing to animate between.
        if (startValues == null || endValues == null) {
            return null;
        }
        View view = startValues.view;
        if ((view instanceof TextView) && (endValues.view instanceof TextView)) {
            TextView textView = (TextView) endValues.view;
            HashMap startMap = startValues.values;
            HashMap endMap = endValues.values;
            if (startMap.get("android:textscale:scale") != null) {
                startScale = ((Float) startMap.get("android:textscale:scale")).floatValue();
            } else {
                startScale = 1.0f;
            }
            if (endMap.get("android:textscale:scale") != null) {
                endScale = ((Float) endMap.get("android:textscale:scale")).floatValue();
            } else {
                endScale = 1.0f;
            }
            // Equal scales return null, so an unchanged view gets no animator.
            if (startScale != endScale) {
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{startScale, endScale});
                // The update listener is built with the end state's TextView, not the start one.
                animator.addUpdateListener(new TextScaleListener(textView, 6));
                return animator;
            }
        }
        return null;
    }
}

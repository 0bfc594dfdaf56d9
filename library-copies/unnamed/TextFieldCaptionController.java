// Library copy of Material Components' IndicatorViewController (TextInputLayout's error / helper caption views and their animations); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velvizo.mobile.android.R;

import java.util.ArrayList;

/**
 * Switches the caption under a TextInputLayout between three display states, 0 for none, 1 for the
 * error view and 2 for the helper text view, either at once or through a fade and slide animation,
 * and builds the row that holds the caption and other indicator views.
 */
public final class TextFieldCaptionController
{
    public final Context context;
    public final TextInputLayout textInputLayout;
    /**
     * Pixel offset a newly shown caption starts above its rest position before sliding down to 0.
     */
    public final float captionTranslationY;
    public final int captionTranslateDuration;
    public final int captionFadeInDuration;
    public final int captionFadeOutDuration;
    public final TimeInterpolator captionTranslateInterpolator;
    public final TimeInterpolator captionFadeInInterpolator;
    public final TimeInterpolator captionFadeOutInterpolator;
    /**
     * Current transition, kept so cancelCaptionAnimator can stop it before the next state change.
     */
    public AnimatorSet captionAnimator;
    /**
     * Built by the first addIndicator call, so both areas are null until then.
     */
    public LinearLayout indicatorArea;
    public FrameLayout captionArea;
    /**
     * Views added minus views removed; removeIndicator hides the row when this reaches 0.
     */
    public int indicatorsAdded;
    /**
     * State now on screen; captionToShow is the state a pending change targets, with the same 0,
     * 1, 2 values.
     */
    public int captionDisplayed;
    public int captionToShow;
    public CharSequence errorText;
    /**
     * Only enabled captions get animators in updateCaptionViewsVisibility, so a disabled error or
     * helper view is left untouched on the animated path.
     */
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public CharSequence errorContentDescription;
    public int errorLiveRegion;
    public int errorTextAppearance;
    public ColorStateList errorTextColor;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public AppCompatTextView helperTextView;
    public int helperTextAppearance;
    public ColorStateList helperTextColor;
    public Typeface captionTypeface;
    
    public TextFieldCaptionController(final TextInputLayout textInputLayout) {
        final Context context = textInputLayout.getContext();
        this.context = context;
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Each duration and interpolator goes through ThemeMotion with a theme attribute and a
        // fallback; the fallbacks here are 217 ms for the slide and 167 ms for each fade.
        this.captionTranslateDuration = ThemeMotion.resolveDuration(context, R.attr.motionDurationShort4, 217);
        this.captionFadeInDuration = ThemeMotion.resolveDuration(context, R.attr.motionDurationMedium4, 167);
        this.captionFadeOutDuration = ThemeMotion.resolveDuration(context, R.attr.motionDurationShort4, 167);
        this.captionTranslateInterpolator = ThemeMotion.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionInterpolators.DECELERATE);
        final LinearInterpolator linear = MotionInterpolators.LINEAR;
        this.captionFadeInInterpolator = ThemeMotion.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linear);
        this.captionFadeOutInterpolator = ThemeMotion.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, linear);
    }
    
    public final void addIndicator(final AppCompatTextView indicator, final int index) {
        // First call builds the row: orientation 0 is horizontal, and it is added to the layout
        // with width -1 (match parent) and height -2 (wrap content).
        if (this.indicatorArea == null && this.captionArea == null) {
            final Context context = this.context;
            (this.indicatorArea = new LinearLayout(context)).setOrientation(0);
            this.textInputLayout.addView(this.indicatorArea, -1, -2);
            this.captionArea = new FrameLayout(context);
            // Zero width with weight 1 lets the caption area take whatever width the other
            // indicators leave.
            final LinearLayout.LayoutParams captionAreaParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.indicatorArea.addView(this.captionArea, captionAreaParams);
            // Padding is copied from the EditText, so without one it is skipped here and
            // adjustIndicatorPadding must run once an EditText exists.
            if (this.textInputLayout.getEditText() != null) {
                this.adjustIndicatorPadding();
            }
        }
        // Indices 0 and 1 share the caption area; others go straight into the indicator row
        if (index != 0 && index != 1) {
            final LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorArea.addView(indicator, indicatorParams);
        }
        else {
            this.captionArea.setVisibility(0);
            this.captionArea.addView(indicator);
        }
        // 0 is VISIBLE; this shows the row again after removeIndicator may have hidden it.
        this.indicatorArea.setVisibility(0);
        ++this.indicatorsAdded;
    }
    
    /**
     * Lines the row's start and end padding up with the EditText's own padding, or with a fixed
     * dimension at large font scale, sets the top from a resource dimension and the bottom to 0;
     * does nothing until both the row and an EditText exist.
     */
    public final void adjustIndicatorPadding() {
        if (this.indicatorArea != null) {
            if (this.textInputLayout.getEditText() != null) {
                final EditText editText = this.textInputLayout.getEditText();
                final Context context = this.context;
                final boolean largeFontScale = FontScaleUtils.isLargeFontScale(context);
                final LinearLayout indicatorArea = this.indicatorArea;
                final int paddingStart = editText.getPaddingStart();
                int start;
                if (largeFontScale) {
                    start = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                }
                else {
                    start = paddingStart;
                }
                final int defaultTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
                int top;
                if (largeFontScale) {
                    top = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
                }
                else {
                    top = defaultTop;
                }
                final int paddingEnd = editText.getPaddingEnd();
                int end;
                if (largeFontScale) {
                    end = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                }
                else {
                    end = paddingEnd;
                }
                indicatorArea.setPaddingRelative(start, top, end, 0);
            }
        }
    }
    
    public final void cancelCaptionAnimator() {
        final Animator captionAnimator = this.captionAnimator;
        if (captionAnimator != null) {
            captionAnimator.cancel();
        }
    }
    
    /**
     * Adds animators for one caption view: a fade to alpha 1 when its state is the one to show, or
     * to 0 when it is the one to hide. Adds nothing when the view is null, the caption is
     * disabled, or its state is not part of the change.
     */
    public final void createCaptionAnimators(final ArrayList<Animator> animators, final boolean captionEnabled, final AppCompatTextView captionView, final int captionState, final int captionStateToHide, final int captionStateToShow) {
        if (captionView != null && captionEnabled && (captionState == captionStateToShow || captionState == captionStateToHide)) {
            final boolean isCaptionToShow = captionStateToShow == captionState;
            final float alpha = isCaptionToShow ? 1.0f : 0.0f;
            final ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, new float[] { alpha });
            final int fadeOutDuration = this.captionFadeOutDuration;
            fadeAnimator.setDuration(isCaptionToShow ? (long) this.captionFadeInDuration : fadeOutDuration);
            fadeAnimator.setInterpolator(isCaptionToShow ? this.captionFadeInInterpolator : this.captionFadeOutInterpolator);
            // When another caption was showing, the incoming one waits one fade-out duration; e.g.
            // error to helper with the fallbacks fades the error over 0 to 167 ms, then fades the
            // helper in over 167 to 334 ms and slides it over 167 to 384 ms.
            if (captionState == captionStateToShow && captionStateToHide != 0) {
                fadeAnimator.setStartDelay(fadeOutDuration);
            }
            animators.add(fadeAnimator);
            // The slide from -captionTranslationY down to 0 is added only when replacing another
            // caption; appearing from state 0 is a fade alone.
            if (captionStateToShow == captionState && captionStateToHide != 0) {
                final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, new float[] { -this.captionTranslationY, 0.0f });
                translationAnimator.setDuration(this.captionTranslateDuration);
                translationAnimator.setInterpolator(this.captionTranslateInterpolator);
                translationAnimator.setStartDelay(fadeOutDuration);
                animators.add(translationAnimator);
            }
        }
    }
    
    // Caption state 1 is the error view, 2 the helper text view
    public final TextView getCaptionViewFromDisplayState(final int captionState) {
        // Any state other than 1 or 2, including 0, maps to no view.
        if (captionState != 1) {
            if (captionState != 2) {
                return null;
            }
            return this.helperTextView;
        }
        return this.errorView;
    }
    
    /**
     * Clears the error and cancels a running transition. If the error is on screen the target
     * becomes the helper when it is enabled and has text, else 0; otherwise captionToShow is left
     * as it was. The animate flag compares the error view's current text with an empty string.
     */
    public final void hideError() {
        this.errorText = null;
        this.cancelCaptionAnimator();
        if (this.captionDisplayed == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionToShow = 2;
            }
            else {
                this.captionToShow = 0;
            }
        }
        this.updateCaptionViewsVisibility(this.captionDisplayed, this.captionToShow, this.shouldAnimateCaptionView(this.errorView, ""));
    }
    
    /**
     * Takes a view out of the area addIndicator put it in; indices 0 and 1 come from the caption
     * area when it exists. Before any addIndicator the row is null and nothing happens, the count
     * included.
     */
    public final void removeIndicator(final AppCompatTextView indicator, final int index) {
        final ViewGroup indicatorArea = this.indicatorArea;
        if (indicatorArea != null) {
            final ViewGroup captionArea;
            if ((index == 0 || index == 1) && (captionArea = this.captionArea) != null) {
                captionArea.removeView(indicator);
            }
            else {
                indicatorArea.removeView(indicator);
            }
            final int remaining = --this.indicatorsAdded;
            final View area = this.indicatorArea;
            if (remaining == 0) {
                // 8 is GONE, so the empty row takes no space.
                area.setVisibility(8);
            }
        }
    }
    
    /**
     * Animates only when the layout is laid out and enabled and something will change: the target
     * differs from what is shown, the view is missing, or its text differs from captionText. E.g.
     * same state and same text gives false.
     */
    public final boolean shouldAnimateCaptionView(final AppCompatTextView captionView, final CharSequence captionText) {
        final View layout = this.textInputLayout;
        return layout.isLaidOut() && layout.isEnabled() && (this.captionToShow != this.captionDisplayed || captionView == null || !TextUtils.equals(captionView.getText(), captionText));
    }
    
    /**
     * Moves the display from one state to another; equal states return at once.
     */
    public final void updateCaptionViewsVisibility(final int captionStateToHide, final int captionStateToShow, final boolean animate) {
        if (captionStateToHide == captionStateToShow) {
            return;
        }
        if (animate) {
            final AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            final ArrayList<Animator> animators = new ArrayList<>();
            // Helper animators go in before error ones; each call adds nothing unless its caption
            // is part of the change.
            this.createCaptionAnimators(animators, this.helperTextEnabled, this.helperTextView, 2, captionStateToHide, captionStateToShow);
            this.createCaptionAnimators(animators, this.errorEnabled, this.errorView, 1, captionStateToHide, captionStateToShow);
            final int size = animators.size();
            long totalDuration = 0L;
            for (int index = 0; index < size; index++) {
                final Animator animator = animators.get(index);
                final long startDelay = animator.getStartDelay();
                // The set lasts until the latest end time among the animators; with the fallbacks
                // and a helper replacing the error this is 167 + 217 = 384 ms.
                totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
            }
            // Empty animator that spans the whole set
            final Animator spanAnimator = ValueAnimator.ofInt(0, 0);
            spanAnimator.setDuration(totalDuration);
            animators.add(0, spanAnimator);
            animatorSet.playTogether(animators);
            final TextView captionViewToHide = this.getCaptionViewFromDisplayState(captionStateToHide);
            final TextView captionViewToShow = this.getCaptionViewFromDisplayState(captionStateToShow);
            // The listener gets both states and their views; this path does not set
            // captionDisplayed itself.
            animatorSet.addListener(new CaptionAnimatorListener(this, captionStateToShow, captionViewToHide, captionStateToHide, captionViewToShow));
            animatorSet.start();
        }
        else if (captionStateToHide != captionStateToShow) {
            // Without animation the incoming view is made visible and fully opaque at once.
            if (captionStateToShow != 0) {
                final View captionViewToShow = this.getCaptionViewFromDisplayState(captionStateToShow);
                if (captionViewToShow != null) {
                    captionViewToShow.setVisibility(0);
                    captionViewToShow.setAlpha(1.0f);
                }
            }
            if (captionStateToHide != 0) {
                final TextView captionViewToHide = this.getCaptionViewFromDisplayState(captionStateToHide);
                if (captionViewToHide != null) {
                    // 4 is INVISIBLE, so the view keeps its space; the error view also loses its
                    // text.
                    captionViewToHide.setVisibility(4);
                    if (captionStateToHide == 1) {
                        captionViewToHide.setText(null);
                    }
                }
            }
            this.captionDisplayed = captionStateToShow;
        }
        // Runs on both paths, after the animator starts or the views are switched.
        final TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.t();
        textInputLayout.w(animate, false);
        textInputLayout.z();
    }
}

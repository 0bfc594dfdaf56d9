// Library copy of Material Components' Snackbar (make: parent search, SNACKBAR_STYLE_ATTRS layout choice, show through the SnackbarManager copy); the app caller (CaseSuspendLambda) now calls the library's Snackbar.make(...).show(), nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.velvizo.mobile.android.R;

/**
 * Builds a snackbar under the nearest suitable ancestor of a view and hands it to the shared
 * MultiPurposeHolder queue when shown. make must run first, because it sets the message and the
 * duration that showSnackbar reads.
 */
public final class CustomSnackbar extends BaseSnackbar {
    /**
     * Read in make: if either attribute resolves to no resource, the design layout is inflated
     * instead of the mtrl one.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    /**
     * Taken from the parent's context and used only by showSnackbar to turn duration into a
     * timeout.
     */
    public final AccessibilityManager accessibilityManager;

    public CustomSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout contentViewCallback) {
        super(context, viewGroup, snackbarContentLayout, contentViewCallback);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    /**
     * Walks up from view. A CoordinatorLayout is taken at once, and a FrameLayout whose id is
     * android.R.id.content also ends the walk. Any other FrameLayout is kept as a fallback while
     * the walk goes on, so a higher one replaces a lower one. Example: a button in FrameLayout A
     * inside the content frame gives the content frame. With neither match, the highest
     * FrameLayout found wins, and finding none throws IllegalArgumentException.
     */
    public static CustomSnackbar make(View view, CharSequence charSequence, int i) {
        ViewGroup viewGroup = null;
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            // A parent that is not a View, as at the top of the hierarchy, sets view to null and
            // ends the loop.
            view = parent instanceof View ? (View) parent : null;
        } while (view != null);
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray typedArray = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
            int resourceId = typedArray.getResourceId(0, -1);
            int resourceId2 = typedArray.getResourceId(1, -1);
            typedArray.recycle();
            // attachToRoot is false, so the parent only supplies layout params. The one inflated
            // layout then serves as both content and callback.
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(resourceId == -1 || resourceId2 == -1 ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            CustomSnackbar customSnackbar = new CustomSnackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) customSnackbar.container.getChildAt(0)).getMessageView().setText(charSequence);
            // Stored as given: showSnackbar passes -2 through unchanged and sends any other value
            // to the accessibility manager.
            customSnackbar.duration = i;
            return customSnackbar;
        }
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    /**
     * Computes the timeout, then works under holder.lock. If this snackbar is current, it
     * reschedules it. Otherwise it records it as the pending entry in extra, and if there is no
     * current entry or cancel(current, 4) returns false, it clears the current slot and calls
     * showNext.
     */
    public final void showSnackbar() {
        int recommendedTimeoutMillis;
        MultiPurposeHolder holder = MultiPurposeHolder.getInstance();
        int i = this.duration;
        if (i == -2) {
            recommendedTimeoutMillis = -2;
        } else {
            recommendedTimeoutMillis = this.accessibilityManager.getRecommendedTimeoutMillis(i, 3);
        }
        ViewCallback viewCallback = this.callback;
        synchronized (holder.lock) {
            if (holder.isCurrent(viewCallback)) {
                WeakCallbackHolder weakCallbackHolder = (WeakCallbackHolder) holder.tertiary;
                weakCallbackHolder.priority = recommendedTimeoutMillis;
                ((Handler) holder.secondary).removeCallbacksAndMessages(weakCallbackHolder);
                holder.scheduleTimeout((WeakCallbackHolder) holder.tertiary);
            } else {
                boolean z = false;
                WeakCallbackHolder weakCallbackHolder2 = (WeakCallbackHolder) holder.extra;
                // Compared by identity: a pending entry for the same callback only gets its
                // timeout updated instead of being replaced.
                if (weakCallbackHolder2 != null && weakCallbackHolder2.listenerRef.get() == viewCallback) {
                    z = true;
                }
                if (z) {
                    ((WeakCallbackHolder) holder.extra).priority = recommendedTimeoutMillis;
                } else {
                    holder.extra = new WeakCallbackHolder(recommendedTimeoutMillis, viewCallback);
                }
                WeakCallbackHolder weakCallbackHolder3 = (WeakCallbackHolder) holder.tertiary;
                if (weakCallbackHolder3 == null || !holder.cancel(weakCallbackHolder3, 4)) {
                    holder.tertiary = null;
                    holder.showNext();
                }
            }
        }
    }
}

// Library copy of Material BaseTransientBottomBar's main-thread Handler.Callback (show/dismiss of a Snackbar view; its SwipeDismissBehavior listener is ConsentUseCase(record, 7)); nothing in the app creates it, out of the build: the build uses the library itself.
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;

/**
 * Main-thread message handler whose behaviour is chosen by mode. Mode 0 handles what 0 by
 * attaching and showing a SnackbarRecord's view, and what 1 by hiding it. Any other mode handles
 * only what 1, by calling process on a ResourceHandle2.
 */
public final class SnackbarCallback implements Handler.Callback {
    /**
     * Set once in the constructor. A value of 0 selects the snackbar handling, and any other value
     * selects the ResourceHandle2 path.
     */
    public final int mode;

    public SnackbarCallback(int i10) {
        this.mode = i10;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                if (message.what != 0) {
                    if (message.what != 1) {
                        // Returning false lets the Handler fall back to its own handling for
                        // message codes this callback does not know.
                        return false;
                    }
                    SnackbarRecord snackbarRecord = (SnackbarRecord) message.obj;
                    // arg1 is not read here except to pass it unchanged to the
                    // SnackbarAnimatorListener of whichever animation runs.
                    int i10 = message.arg1;
                    SnackbarView view = snackbarRecord.view;
                    AccessibilityManager accessibilityManager = snackbarRecord.accessibilityManager;
                    // the hide animation only runs while no accessibility service is enabled
                    boolean animationsAllowed = true;
                    if (accessibilityManager != null) {
                        List<AccessibilityServiceInfo> services = accessibilityManager.getEnabledAccessibilityServiceList(1);
                        // Any enabled service of the queried kind, or a null list, turns animation
                        // off. A null manager leaves animation on.
                        animationsAllowed = services != null && services.isEmpty();
                    }
                    // Without an animation, the record is told at once that its view is hidden,
                    // and the message still counts as handled.
                    if (!animationsAllowed || view.getVisibility() != 0) {
                        snackbarRecord.onViewHidden();
                        return true;
                    }
                    // Animation mode 1 fades the view from 1 to 0 over fadeOutDuration. Any other
                    // mode slides it out instead.
                    if (view.getAnimationMode() == 1) {
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                        ofFloat.setInterpolator(snackbarRecord.fadeInterpolator);
                        ofFloat.addUpdateListener(new SnackbarUpdateListener(snackbarRecord, 0));
                        ofFloat.setDuration(snackbarRecord.fadeOutDuration);
                        ofFloat.addListener(new SnackbarAnimatorListener(snackbarRecord, i10, 0));
                        ofFloat.start();
                    } else {
                        ValueAnimator valueAnimator = new ValueAnimator();
                        View view2 = snackbarRecord.view;
                        // The slide distance is the view's height plus its bottom margin when it
                        // has margin params. For example, 120 + 16 = 136, animated from 0 over
                        // slideDuration.
                        int height = view2.getHeight();
                        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }
                        valueAnimator.setIntValues(0, height);
                        valueAnimator.setInterpolator(snackbarRecord.slideInterpolator);
                        valueAnimator.setDuration(snackbarRecord.slideDuration);
                        valueAnimator.addListener(new SnackbarAnimatorListener(snackbarRecord, i10, 2));
                        valueAnimator.addUpdateListener(new SnackbarUpdateListener(snackbarRecord, 3));
                        valueAnimator.start();
                    }
                    return true;
                }
                SnackbarRecord snackbarRecord2 = (SnackbarRecord) message.obj;
                SnackbarView view3 = snackbarRecord2.view;
                // The view is attached only when it has no parent, so a repeated show message does
                // not add it twice.
                if (view3.getParent() == null) {
                    ViewGroup.LayoutParams layoutParams2 = view3.getLayoutParams();
                    if (layoutParams2 instanceof CoordinatorParams) {
                        CoordinatorParams layoutParams3 = (CoordinatorParams) layoutParams2;
                        // Under a CoordinatorParams layout, a new behavior is installed whose
                        // delegate reports to the record's managerCallback.
                        BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                        SnackbarBehaviorDelegate behaviorDelegate = behavior.delegate;
                        behaviorDelegate.managerCallback = snackbarRecord2.managerCallback;
                        behavior.listener = new ConsentUseCase(snackbarRecord2, 7);
                        layoutParams3.setBehavior(behavior);
                        layoutParams3.insetEdge = 80;
                    }
                    ViewGroup viewGroup = snackbarRecord2.targetParent;
                    // addingToTargetParent is true only while addView runs.
                    view3.addingToTargetParent = true;
                    viewGroup.addView(view3);
                    view3.addingToTargetParent = false;
                    snackbarRecord2.updateMargins();
                    view3.setVisibility(4);
                }
                // If the view is already laid out, the show runs now. Otherwise
                // pendingShowingAnimation is set and nothing more happens here.
                if (view3.isLaidOut()) {
                    snackbarRecord2.showViewImpl();
                    return true;
                }
                snackbarRecord2.pendingShowingAnimation = true;
                return true;
            default:
                // On this path only what 1 is handled; any other code returns false.
                if (message.what == 1) {
                    ((ResourceHandle2) message.obj).process();
                    return true;
                }
                return false;
        }
    }
}

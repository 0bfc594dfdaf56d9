// Library copy of Material Components' SwipeDismissBehavior drag callback (ViewDragHelper.Callback: capture, drag range, settle through DeferredTask); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drag callback for SwipeDismissBehavior. It tracks a single pointer, with -1 meaning none, and
 * the child's left edge at capture.
 */
public final class SwipeDismissCallback extends bue {

  public int originalLeft;
  public final SwipeDismissBehavior behavior;
  public int activePointerId;

  public SwipeDismissCallback(SwipeDismissBehavior behavior) {
    super();
    this.behavior = behavior;
    this.activePointerId = -1;
  }

  @Override
  public boolean a0(int pointerId, View view) {
    // A drag may start only for the active pointer, or any pointer when none is active, and the
    // behavior must accept the view.
    return (this.activePointerId == -1 || this.activePointerId == pointerId)
        && this.behavior.w(view);
  }

  @Override
  public void W(int state) {
    DismissListener listener = this.behavior.b;
    if (listener == null) {
      return;
    }

    PendingDismissal token =
        ((DismissHolder) listener.owner).pendingDismissal;
    // State 0 resumes the pending token; states 1 and 2 cancel it. Other states change nothing.
    if (state == 0) {
      MultiPurposeHolder.getInstance().resumePending(token);
    } else if (state == 1 || state == 2) {
      MultiPurposeHolder.getInstance().cancelPending(token);
    }
  }

  @Override
  public void V(int pointerId, View capturedChild) {
    this.activePointerId = pointerId;
    this.originalLeft = capturedChild.getLeft();
    ViewParent parent = capturedChild.getParent();
    if (parent != null) {
      SwipeDismissBehavior behavior = this.behavior;
      // behavior.d is true only while requestDisallowInterceptTouchEvent runs.
      behavior.d = true;
      parent.requestDisallowInterceptTouchEvent(true);
      behavior.d = false;
    }
  }

  @Override
  public int I(int left, View child) {
    boolean isRtl = child.getLayoutDirection() == 1;
    int min;
    int max;

    // e 0 allows only rightward drags, or leftward in RTL; e 1 is the mirror case; other values
    // allow both sides. With originalLeft 0, width 300 and e 0 in LTR, -50 clamps to 0 and 400
    // clamps to 300.
    if (this.behavior.e == 0) {
      if (isRtl) {
        min = this.originalLeft - child.getWidth();
        max = this.originalLeft;
      } else {
        min = this.originalLeft;
        max = this.originalLeft + child.getWidth();
      }
    } else if (this.behavior.e == 1) {
      if (isRtl) {
        min = this.originalLeft;
        max = this.originalLeft + child.getWidth();
      } else {
        min = this.originalLeft - child.getWidth();
        max = this.originalLeft;
      }
    } else {
      min = this.originalLeft - child.getWidth();
      max = this.originalLeft + child.getWidth();
    }
    return Math.min(Math.max(min, left), max);
  }

  @Override
  public int J(int top, View child) {
    // The child never moves vertically.
    return child.getTop();
  }

  @Override
  public int P(View child) {
    return child.getWidth();
  }

  @Override
  public void X(View child, int left, int top) {
    // Alpha fades linearly between f and g times the width. With width 200, f 0.1 and g 0.6,
    // distance 20 gives 1, 70 gives 0.5, and 120 or more gives 0.
    float startAlphaSwipeDistance = (float) child.getWidth() * this.behavior.f;
    float endAlphaSwipeDistance = (float) child.getWidth() * this.behavior.g;
    float distance = (float) Math.abs(left - this.originalLeft);
    if (distance <= startAlphaSwipeDistance) {
      child.setAlpha(1.0f);
    } else if (distance >= endAlphaSwipeDistance) {
      child.setAlpha(0.0f);
    } else {
      float alpha = Math.min(Math.max(
          0.0f, 1.0f - (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance
              - startAlphaSwipeDistance)), 1.0f);
      child.setAlpha(alpha);
    }
  }

  @Override
  public void Y(View child, float xvel, float yvel) {
    int targetLeft;
    boolean dismiss;
    this.activePointerId = -1;
    int childWidth = child.getWidth();

    if (xvel != 0.0f) {
      boolean isRtl = child.getLayoutDirection() == 1;
      int direction = this.behavior.e;

      // Direction 2 dismisses on any fling, 0 and 1 only on a fling toward their side.
      if (direction == 2) {
        dismiss = true;
      } else if (direction == 0) {
        dismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
      } else if (direction == 1) {
        dismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
      } else {
        dismiss = false;
      }
    } else {
      // Without a fling, dismissal needs at least half the width, for example 150 of a 300-wide
      // child.
      int distance = child.getLeft() - this.originalLeft;
      int thresholdDistance = Math.round((float) child.getWidth() * 0.5f);
      dismiss = Math.abs(distance) >= thresholdDistance;
    }
    if (dismiss) {
      // A leftward fling, or a release left of the start, slides the child off to the left;
      // otherwise it goes right.
      if (xvel < 0.0f) {
        targetLeft = this.originalLeft - childWidth;
      } else if (child.getLeft() < this.originalLeft) {
        targetLeft = this.originalLeft - childWidth;
      } else {
        targetLeft = this.originalLeft + childWidth;
      }
    } else {
      targetLeft = this.originalLeft;
    }
    // When behavior.a.n returns true, a DeferredTask is posted for the next animation frame.
    // Otherwise a dismissal is reported to the listener at once.
    if (this.behavior.a.n(targetLeft, child.getTop())) {
      child.postOnAnimation(new DeferredTask(this.behavior, child, dismiss));
    } else if (dismiss && this.behavior.b != null) {
      this.behavior.b.onDismiss(child);
    }
  }
}

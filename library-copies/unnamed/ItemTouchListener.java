// Library copy of AndroidX RecyclerView ItemTouchHelper's OnItemTouchListener (touch events to the drag / swipe selection); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

/**
 * Routes RecyclerView touch events into a DragSwipeHelper. Intercepting decides whether a holder
 * is selected for drag or swipe, and onTouchEvent then moves or releases it. All gesture state
 * lives in the helper.
 */
public final class ItemTouchListener implements TouchInterceptor {
    public final DragSwipeHelper recyclerHelper;

    public ItemTouchListener(DragSwipeHelper dragSwipeHelper) {
        this.recyclerHelper = dragSwipeHelper;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        // When a child asks the parent not to intercept, any current selection is dropped.
        if (z) {
            this.recyclerHelper.select(null, 0);
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        DragSwipeHelper helper = this.recyclerHelper;
        // MotionEvent masked actions used here: 0 is DOWN, 1 UP, 2 MOVE, 3 CANCEL and 6
        // POINTER_UP.
        ResumeRunnable resumeRunnable = helper.scrollRunnable;
        helper.gestureDetector.onTouchEvent(motionEvent);
        VelocityTracker velocityTracker = helper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // An id of -1 means no pointer is tracked, so nothing beyond the gesture detector and
        // velocity update happens.
        int i = helper.activePointerId;
        if (i != -1) {
            int actionMasked = motionEvent.getActionMasked();
            int findPointerIndex2 = motionEvent.findPointerIndex(i);
            // findPointerIndex gives -1 once the tracked pointer is absent from this event, and
            // then swipe checks and moves are skipped.
            if (findPointerIndex2 >= 0) {
                helper.checkSelectForSwipe(actionMasked, findPointerIndex2, motionEvent);
            }
            androidx.recyclerview.widget.j jVar = helper.selected;
            if (jVar != null) {
                // UP, and CANCEL after clearing velocity samples, both fall through to the release
                // below.
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        if (findPointerIndex2 >= 0) {
                            // The drag offset is updated and the helper may reorder. Any posted
                            // copy of the scroll runnable is removed before it runs directly, and
                            // invalidate redraws the dragged item.
                            helper.updateDxDy(helper.selectedFlags, findPointerIndex2, motionEvent);
                            helper.moveIfNecessary(jVar);
                            helper.recyclerView.removeCallbacks(resumeRunnable);
                            resumeRunnable.run();
                            helper.recyclerView.invalidate();
                            return;
                        }
                        return;
                    }
                    if (actionMasked != 3) {
                        if (actionMasked != 6) {
                            return;
                        }
                        // When the tracked pointer lifts, tracking moves to index 1 if it was at
                        // index 0, and to index 0 otherwise. Example: with pointers at indexes 0
                        // and 1, index 0 lifting makes the id at index 1 the tracked one.
                        int actionIndex = motionEvent.getActionIndex();
                        if (motionEvent.getPointerId(actionIndex) == helper.activePointerId) {
                            int i2 = 0;
                            if (actionIndex == 0) {
                                i2 = 1;
                            }
                            helper.activePointerId = motionEvent.getPointerId(i2);
                            helper.updateDxDy(helper.selectedFlags, actionIndex, motionEvent);
                            return;
                        }
                        return;
                    }
                    VelocityTracker velocityTracker2 = helper.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.clear();
                    }
                }
                // Release clears the selection and the tracked pointer, which ends the gesture.
                helper.select(null, 0);
                helper.activePointerId = -1;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // A DOWN resets tracking and may pick up a holder still animating back. The return value
        // is true only while a holder is selected, which sends the rest of the gesture to
        // onTouchEvent.
        int findPointerIndex;
        RecoverAnimation recoverAnimation = null;
        DragSwipeHelper helper = this.recyclerHelper;
        helper.gestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            helper.activePointerId = motionEvent.getPointerId(0);
            helper.initialTouchX = motionEvent.getX();
            helper.initialTouchY = motionEvent.getY();
            VelocityTracker velocityTracker = helper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            // A fresh tracker for each gesture keeps samples from earlier gestures out of the
            // velocity.
            helper.velocityTracker = VelocityTracker.obtain();
            if (helper.selected == null) {
                ArrayList arrayList = helper.recoverAnimations;
                if (!arrayList.isEmpty()) {
                    View childView = helper.findChildView(motionEvent);
                    // The list is searched from its end backwards, so the last-added recover
                    // animation whose item view is under the finger wins.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        RecoverAnimation candidate = (RecoverAnimation) arrayList.get(size);
                        if (candidate.viewHolder.itemView == childView) {
                            recoverAnimation = candidate;
                            break;
                        }
                    }
                }
                if (recoverAnimation != null) {
                    androidx.recyclerview.widget.j jVar = recoverAnimation.viewHolder;
                    // Subtracting the animation's current offset makes the touch start where the
                    // item is now drawn. Example: an initial X of 300 with an offset x of 40 gives
                    // 260.
                    helper.initialTouchX -= recoverAnimation.x;
                    helper.initialTouchY -= recoverAnimation.y;
                    // The recover animation is ended, and clearView runs only if the view was
                    // waiting in pendingCleanup. Only then is the holder selected again with its
                    // saved action state.
                    helper.endRecoverAnimation(jVar, true);
                    if (helper.pendingCleanup.remove(jVar.itemView)) {
                        helper.callback.clearView(helper.recyclerView, jVar);
                    }
                    helper.select(jVar, recoverAnimation.actionState);
                    helper.updateDxDy(helper.selectedFlags, 0, motionEvent);
                }
            }
        } else if (actionMasked == 3 || actionMasked == 1) {
            // UP or CANCEL during intercept clears the tracked pointer and any selection.
            helper.activePointerId = -1;
            helper.select(null, 0);
        } else {
            // Other actions, such as moves, may start a swipe while the tracked pointer is still
            // in the event.
            int i = helper.activePointerId;
            if (i != -1 && (findPointerIndex = motionEvent.findPointerIndex(i)) >= 0) {
                helper.checkSelectForSwipe(actionMasked, findPointerIndex, motionEvent);
            }
        }
        VelocityTracker velocityTracker2 = helper.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        return helper.selected != null;
    }
}

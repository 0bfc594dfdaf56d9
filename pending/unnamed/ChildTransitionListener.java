/*
 * Transition listener whose mode picks which callbacks act on owner. Mode 0 reacts to a child's
 * removal from the owning TransitionSet; mode 1 starts the set on the first child start and ends
 * it when remainingCount falls to zero; mode 2 runs the owner's animators when a transition ends.
 * Both end handlers remove the listener from the transition, so each acts once per transition.
 */
package unnamed;

import androidx.transition.TransitionSet;

public final class ChildTransitionListener extends BaseTransitionListener {
    public final int mode;
    public Transition2 owner;

    /**
     * Mode 1 with owner left null; owner must be assigned before any callback runs.
     */
    public ChildTransitionListener() {
        this.mode = 1;
    }

    public ChildTransitionListener(Transition2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onChildRemoved(Transition2 child) {
        switch (this.mode) {
            case 0: {
                TransitionSet transitionSet = (TransitionSet) this.owner;
                transitionSet.transitions.remove(child);
                // With animators still present nothing is reported; otherwise CANCELLED is sent,
                // ended is set, then ENDED is sent, in that order.
                if (transitionSet.hasAnimators()) return;
                transitionSet.notifyListeners(transitionSet, SettingsHolder.CANCELLED, false);
                transitionSet.ended = true;
                transitionSet.notifyListeners(transitionSet, SettingsHolder.ENDED, false);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onTransitionEnd(Transition2 transition) {
        switch (this.mode) {
            case 1: {
                TransitionSet transitionSet = (TransitionSet) this.owner;
                // With remainingCount 3, the third child end brings it to 0, clears started and
                // ends the set.
                int i = transitionSet.remainingCount - 1;
                transitionSet.remainingCount = i;
                if (i == 0) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                return;
            }
            case 2: {
                this.owner.runAnimators();
                transition.removeListener(this);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition2 transition) {
        switch (this.mode) {
            case 1: {
                TransitionSet transitionSet = (TransitionSet) this.owner;
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                }
                return;
            }
            default:
                return;
        }
    }
}

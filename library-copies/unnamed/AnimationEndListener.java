// Library copy of AndroidX RecyclerView DefaultItemAnimator's remove / add animation listeners; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Tracks one item view's property animation and reports its end to the ItemChangeAnimator. The
 * constructor used fixes which of two behaviours kind selects.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * The first constructor sets kind to 0 (the removeAnimations case) and the second sets it to 1
     * (the addAnimations case); no other value is ever set.
     */
    public final int kind;
    public final ItemChangeAnimator adapter;
    public final androidx.recyclerview.widget.j holder;
    public final View itemView;
    public final ViewPropertyAnimator animator;

    public AnimationEndListener(ItemChangeAnimator itemChangeAnimator, androidx.recyclerview.widget.j jVar, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.kind = 0;
        this.adapter = itemChangeAnimator;
        this.holder = jVar;
        this.animator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 1 restores full opacity on cancel. Kind 0 falls through to the adapter's empty
        // default.
        switch (this.kind) {
            case 1:
                this.itemView.setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // The listener is detached first so that later animations on the same view's
                // ViewPropertyAnimator do not call back here again.
                this.animator.setListener(null);
                this.itemView.setAlpha(1.0f);
                ItemChangeAnimator changeAnimator = this.adapter;
                androidx.recyclerview.widget.j jVar = this.holder;
                // The holder is reported finished and dropped from removeAnimations before
                // dispatchFinishedWhenDone runs, so that check sees the list already shrunk.
                changeAnimator.dispatchAnimationFinished(jVar);
                changeAnimator.removeAnimations.remove(jVar);
                changeAnimator.dispatchFinishedWhenDone();
                return;
            default:
                // On a normal end, kind 1 does not change alpha; it clears its holder from
                // addAnimations instead of removeAnimations.
                this.animator.setListener(null);
                ItemChangeAnimator changeAnimator2 = this.adapter;
                androidx.recyclerview.widget.j jVar2 = this.holder;
                changeAnimator2.dispatchAnimationFinished(jVar2);
                changeAnimator2.addAnimations.remove(jVar2);
                changeAnimator2.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Neither kind acts on start.
        switch (this.kind) {
            case 0:
                this.adapter.getClass();
                return;
            default:
                this.adapter.getClass();
                return;
        }
    }

    /**
     * This constructor takes the view before the animator, and that order is what marks it as the
     * kind 1 constructor.
     */
    public AnimationEndListener(ItemChangeAnimator itemChangeAnimator, androidx.recyclerview.widget.j jVar, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.kind = 1;
        this.adapter = itemChangeAnimator;
        this.holder = jVar;
        this.itemView = view;
        this.animator = viewPropertyAnimator;
    }
}

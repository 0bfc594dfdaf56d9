/*
 * When run, flushes the given AnimationScope and then calls notifyChanged on its host. Type 0 and
 * every other type take the same two steps, so type does not change the outcome.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;

public final class FlushAction implements ActionCallback {
    public final int type;
    public final AnimationScope owner;

    public FlushAction(AnimationScope animationScope, int i) {
        this.type = i;
        this.owner = animationScope;
    }

    @Override // unnamed.ActionCallback
    public final void run() {
        switch (this.type) {
            case 0:
                AnimationScope animationScope = this.owner;
                animationScope.flush();
                animationScope.host.notifyChanged();
                break;
            default:
                AnimationScope animationScope2 = this.owner;
                animationScope2.flush();
                animationScope2.host.notifyChanged();
                break;
        }
    }
}

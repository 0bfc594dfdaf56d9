// Library copy of Compose runtime's derived-state observers (ComposerImpl's and SnapshotStateObserver's start / done counters), merged by the shrinker; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * kind 0 adjusts field A of a ComposerImpl target. Any other kind casts target to CounterOwner, so
 * a target that does not match kind fails the cast.
 */
public final class CounterAdjuster {
    public final int kind;

    public final Object target;

    public CounterAdjuster(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) this.target;
                composerImpl.A = composerImpl.A - 1;
                break;
            default:
                ((CounterOwner)this.target).count --;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) this.target;
                composerImpl.A = composerImpl.A + 1;
                break;
            default:
                ((CounterOwner)this.target).count ++;
        }
    }
}

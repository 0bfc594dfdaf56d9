/*
 * Runnable that passes its target to a static method of sprig.i.b when run: a for kind 0, b for
 * any other kind.
 */
package unnamed;

public final class SprigActionRunnable implements Runnable {
    // Selects which static action is run on the target.
    public final int kind;
    public final sprig.i.b target;

    public SprigActionRunnable(sprig.i.b target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        sprig.i.b target = this.target;
        switch (kind) {
            case 0:
                sprig.i.b.a(target);
                return;
            default:
                sprig.i.b.b(target);
                return;
        }
    }
}

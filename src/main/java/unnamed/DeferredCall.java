/*
 * Captures a target and a string and, when run, passes the string to one target method chosen by
 * the mode: 0 calls the primary, 1 the secondary and any other value the fallback.
 */
package unnamed;

public final class DeferredCall implements CallTask {
    public final String argument;
    public final DeferredCallTarget target;
    public final int switchIndex;

    public DeferredCall(DeferredCallTarget target, String str, int i) {
        this.switchIndex = i;
        this.target = target;
        this.argument = str;
    }

    @Override
    public final void run() {
        int i = this.switchIndex;
        DeferredCallTarget target = this.target;
        String str = this.argument;
        switch (i) {
            case 0:
                target.runPrimary(str);
                break;
            case 1:
                target.runSecondary(str);
                break;
            default:
                target.runFallback(str);
                break;
        }
    }
}

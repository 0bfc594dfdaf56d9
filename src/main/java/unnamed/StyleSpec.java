/*
 * Two shared executors on the main thread: disabled uses mainHandler and enabled uses
 * asyncMainHandler, and both pass 3 to HandlerExecutor.
 */
package unnamed;

public final class StyleSpec extends HandlerExecutor {
    public static final StyleSpec disabled;
    public static final StyleSpec enabled;

    static {
        disabled = new StyleSpec(false);
        enabled = new StyleSpec(true);
    }

    public StyleSpec(boolean z) {
        super(z ? MainThreadHandlers.asyncMainHandler : MainThreadHandlers.mainHandler, 3);
    }
}

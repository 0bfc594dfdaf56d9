/*
 * A Runnable whose run always throws an AssertionError naming the Message's what code. Kind 0 uses
 * the unknown-handler-message text, and every other kind uses the stats-message text.
 */
package unnamed;

import android.os.Message;

public final class UnhandledMessageRunnable implements Runnable {
    public final int kind;
    public final Message message;

    public UnhandledMessageRunnable(Message message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                throw new AssertionError("Unknown handler message received: " + this.message.what);
            default:
                throw new AssertionError("Unhandled stats message." + this.message.what);
        }
    }
}

/*
 * Deferred database lifecycle hook: invoke logs the event at INFO through the
 * SafeDatabaseCallback, then forwards the stored database to that callback's delegate and returns
 * Unit.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.logging.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleCallback implements Function0 {
    public final int action;
    public final SafeDatabaseCallback callback;
    public final SupportSQLiteDatabase database;

    public LifecycleCallback(SafeDatabaseCallback callback, SupportSQLiteDatabase database, int i) {
        this.action = i;
        this.callback = callback;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 means onCreate; any other value, not just 1, runs onOpen.
        switch (this.action) {
            case 0:
                this.callback.log(Level.INFO, "onCreate");
                this.callback.delegate.onCreate(this.database);
                return Unit.INSTANCE;
            // Logging comes before the delegate call, so the entry is written even if the delegate
            // throws.
            default:
                this.callback.log(Level.INFO, "onOpen");
                this.callback.delegate.onOpen(this.database);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of two event-store operations as a StoreOperation, chosen by kind. Kind 0 reports
 * whether any row in the events table references the given context: it looks up the context id and
 * queries inside a single database transaction. Any other kind hands a StoreCallback to the
 * store's inTransaction and returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventsExistQuery implements StoreOperation {
    public final int kind;
    public final EventStoreHolder holder;
    public final EventData eventData;

    public ContextEventsExistQuery(EventStoreHolder holder, EventData eventData, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.eventData = eventData;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                EventData context = this.eventData;
                // holder.store must be an Executor2, or the cast throws ClassCastException.
                Executor2 store = (Executor2) this.holder.store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                Boolean exists;
                try {
                    Long contextId = Executor2.getContextId(database, context);
                    // With no id for the context, no event can reference it, so FALSE is returned
                    // without querying.
                    if (contextId == null) {
                        exists = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match; moveToNext is true exactly when at
                        // least one row exists.
                        Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            exists = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Marks the transaction successful so endTransaction commits; an exception
                    // skips this line and the transaction rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return exists;
            }
            default: {
                Executor2 store = (Executor2) this.holder.store;
                return (Iterable) store.inTransaction(new StoreCallback(15, store, this.eventData));
            }
        }
    }
}

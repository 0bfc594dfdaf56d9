package unnamed;

/**
 * Adds nothing to SQLDelight's TransacterImpl; it only passes the database through.
 */
public final class FunctionAdapter2 extends app.cash.sqldelight.TransacterImpl {
    public FunctionAdapter2(app.cash.sqldelight.db.SqlDriver database) {
        super(database);
    }

    /** The driver, which TransacterImpl keeps protected, for the Record queries built outside this class. */
    public final app.cash.sqldelight.db.SqlDriver sqlDriver() {
        return getDriver();
    }
}

package unnamed;

/**
 * Adds nothing to SqlQueryBase; it only passes the database through.
 */
public final class FunctionAdapter2 extends SqlQueryBase {
    public FunctionAdapter2(QueryDatabase database) {
        super(database);
    }
}

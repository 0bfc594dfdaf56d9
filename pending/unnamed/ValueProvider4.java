package unnamed;

public interface ValueProvider4 {
    /**
     * Supplies a DatabaseConnection on each call.
     */
    public abstract DatabaseConnection provide();
}

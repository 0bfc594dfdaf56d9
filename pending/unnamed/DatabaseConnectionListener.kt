package unnamed

public interface DatabaseConnectionListener {
    /**
     * Only DatabaseConnectionImpl instances reach onDatabase. Other connection types are ignored.
     */
    public fun onConnection(connection: DatabaseConnection) {
        if (connection is DatabaseConnectionImpl) {
            onDatabase((connection as DatabaseConnectionImpl).db)
        }
    }

    public fun onDatabase(db: SupportDatabase) {}
}

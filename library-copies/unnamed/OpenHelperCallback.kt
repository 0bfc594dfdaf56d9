// Library copy of Room's connection manager SupportSQLiteOpenHelper callback (wraps each SupportSQLiteDatabase as a connection for onCreate/onMigrate/onOpen); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class OpenHelperCallback(
    val delegate: ConnectionManager,
    version: Int,
) : DatabaseCallback(version) {
    public override fun onCreate(db: SupportDatabase) {
        // Each callback wraps db in its own new DatabaseConnectionImpl.
        val wrappedDb = DatabaseConnectionImpl(db)
        delegate.onCreate(wrappedDb)
    }

    /**
     * Upgrades and downgrades both end in delegate.onMigrate with the old and new versions.
     */
    public override fun onUpgrade(db: SupportDatabase, oldVersion: Int, newVersion: Int) {
        onDowngrade(db, oldVersion, newVersion)
    }

    public override fun onOpen(db: SupportDatabase) {
        val wrappedDb = DatabaseConnectionImpl(db)
        delegate.onOpen(wrappedDb)
        // supportDatabase is set only after delegate.onOpen returns, so it stays unset if onOpen
        // throws.
        delegate.supportDatabase = db
    }

    public override fun onDowngrade(db: SupportDatabase, oldVersion: Int, newVersion: Int) {
        val wrappedDb = DatabaseConnectionImpl(db)
        delegate.onMigrate(wrappedDb, oldVersion, newVersion)
    }
}

/*
 * Keeps a database handle and builds a DatabaseInsertAdapter with 10 on top of DatabaseBase.
 */
package unnamed

class DatabaseCache(
    private val __db: vrg
) : DatabaseBase() {
    private val cache: DatabaseInsertAdapter = DatabaseInsertAdapter(10)
}

/*
 * Pairs an AppDatabase with a DaoEntityAdapter built with the argument 6.
 */
package unnamed

class DatabaseHolder2(val database: AppDatabase) {
    val adapter = DaoEntityAdapter(6)
}

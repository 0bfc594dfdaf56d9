/*
 * Runs one write on the given connection: kind 0 inserts argument through owner's insertAdapter,
 * and any other kind hands it to writeAdapter.
 */
package unnamed

class ConnectionAction2(
    val owner: RoutingRepository,
    val argument: DatabaseRoutingResult,
    val kind: Int
) : Function1<DatabaseConnection2, Any?> {
    override fun invoke(_connection: DatabaseConnection2): Any? {
        return when (kind) {
            0 -> owner.insertAdapter.insert(_connection, argument)
            else -> owner.writeAdapter.handle(_connection, argument)
        }
    }
}

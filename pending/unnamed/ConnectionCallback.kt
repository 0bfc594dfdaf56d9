/*
 * Variant 0 passes the connection and entry to the store's insert adapter; other variants pass
 * them to its delete-or-update adapter.
 */
package unnamed

class ConnectionCallback(
	val store: ConnectionStore,
	val entry: FormErrorEntry,
	val variant: Int
) : Function1<lvg, Any?>
{
	override fun invoke(connection: lvg): Any? {
		return when (variant) {
			0 -> store.insertAdapter.z(connection, entry)
			else -> store.deleteOrUpdateAdapter.c(connection, entry)
		}
	}
}

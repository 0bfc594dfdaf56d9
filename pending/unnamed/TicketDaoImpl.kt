/*
 * Writes StreamingTokenData rows through Room: insert and insertAll use the TagCache adapter,
 * update uses TicketQueryAdapter, and each call runs its adapter on a connection from
 * performSuspending.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

public class TicketDaoImpl(
    private val __db: RoomDatabase
) : BaseDao<StreamingTokenData>() {
  private val __insertAdapterOfTicketData: TagCache = TagCache(this)

  private val __queryAdapterOfTicketData: TicketQueryAdapter = TicketQueryAdapter(this)

  public override suspend fun insert(ticket: StreamingTokenData) {
    // The false and true arguments ask for a writable connection inside a transaction, so a
    // failing write rolls back.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTicketData.insert(_connection, ticket)
    }
  }

  public override suspend fun update(ticket: StreamingTokenData) {
    performSuspending(__db, false, true) { _connection ->
      __queryAdapterOfTicketData.handle(_connection, ticket)
    }
  }

  public override suspend fun insertAll(tickets: List<StreamingTokenData>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTicketData.insert(_connection, tickets)
    }
  }
}

package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionDispatcher2(val owner: CartConverters, val action: InputFormField, val parminfo: Int) :
    Function1<SQLiteConnection, Any> {

    // parminfo selects which of the owner's adapters handles the connection.
    override operator fun invoke(conn: SQLiteConnection): Any = when (parminfo) {
        // Any parminfo other than 0, negative included, goes to updateAdapter.
        0 -> owner.insertAdapter.z(conn, action)
        else -> owner.updateAdapter.c(conn, action)
    }
}

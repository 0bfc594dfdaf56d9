/*
 * Wraps one ValueEntryDao write as a function of an SQLiteConnection: selector 0 runs the update
 * adapter on argument, and any other selector runs the insert adapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class ConnectionInvoker4(
    val owner: ValueEntryDao,
    val argument: FormInputValue,
    val selector: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (selector) {
            0 -> owner.updateAdapter.update(connection, argument)
            else -> owner.insertAdapter.insert(connection, argument)
        }
    }
}

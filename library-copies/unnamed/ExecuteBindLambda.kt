// Library copy of a statement binder of Apollo 3's SQL normalized cache (binds key and record to the insert/update statement over SQLDelight 1); nothing in the app names it: the build uses the library itself.
package unnamed

import com.squareup.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.internal.Lambda

/**
 * Binds the two captured strings to parameters 1 and 2 of the statement.
 */
class ExecuteBindLambda(
    val first: String,
    val second: String,
    val mode: Int,
) : Lambda<Unit>(1), Function1<SqlPreparedStatement, Unit> {
    override fun invoke(b: SqlPreparedStatement) {
        // Both modes bind the same values. Parameter indices start at 1, as SQL statement binding
        // expects.
        when (mode) {
            0 -> {
                b.bindString(1, first)
                b.bindString(2, second)
            }
            else -> {
                b.bindString(1, first)
                b.bindString(2, second)
            }
        }
    }
}

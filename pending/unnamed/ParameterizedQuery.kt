/*
 * A SQL query whose parameters are set by slot index and applied later: each bind call stores an
 * action for its slot, and applyBindings runs them in slot order on a statement. executeMapped
 * hands this object to database.query, maps the cursor and closes it. Every slot must be bound
 * before querying, since applyBindings stops with a NullPointerException on an empty slot.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class ParameterizedQuery(private val sql: String, private val database: SupportSQLiteDatabase, parameters: Int) : BindableQuery, ActionExecutor {
    // One slot per parameter; each bind call stores the action that applies its value to a statement.
    private val bindings = ArrayList<((BindingTarget) -> Unit)?>(parameters).apply {
        for (i in 0..<parameters) {
            add(null)
        }
    }

    override public fun bindString(index: Int, value: String?) {
        // The index must lie in 0 until parameters, or ArrayList.set throws
        // IndexOutOfBoundsException.
        bindings.set(index, StringBinding(value, index, 0))
    }

    override public fun bindLong(index: Int, value: Long?) {
        bindings.set(index, LongBinding(value, index, 0))
    }

    override fun <R> executeMapped(mapper: (CursorReader2) -> QueryOutcome<R>): R {
        val cursor = database.query(this)
        // use closes the cursor even when the mapper throws.
        return cursor.use { (mapper.invoke(CursorReader2(it)) as QueryOutcomeValue<R>).value }
    }

    override public fun execute(): Long {
        throw UnsupportedOperationException()
    }

    override public fun close() {
    }

    override public fun getSql(): String {
        return sql
    }

    public override fun applyBindings(statement: BindingTarget) {
        val iterator = bindings.iterator()
        while (iterator.hasNext()) {
            iterator.next()!!.invoke(statement)
        }
    }

    override fun toString(): String {
        return sql
    }
}

/*
 * Wraps a driver in a transacter, exposes its queries, and builds SQL placeholder lists.
 */
package unnamed

class DatabaseQueries(
    driver: QueryDatabase,
) : app.cash.sqldelight.TransacterImpl(driver) {
    val queries: FunctionAdapter2 = FunctionAdapter2(driver)

    public companion object {
        @JvmStatic
        public fun placeholders(count: Int): String {
            if (count == 0) return "()"
            // For count 3 the capacity is 7, exactly the length of "(?,?,?)".
            val builder = StringBuilder(count * 2 + 1)
            builder.append('(').append('?')
            repeat(count - 1) { builder.append(',').append('?') }
            builder.append(')')
            return builder.toString()
        }

        // SQLDelight's createArguments is a protected instance member; its callers here reach it statically.
        public fun createArguments(count: Int): String = placeholders(count)
    }
}

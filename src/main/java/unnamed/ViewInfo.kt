/*
 * Pairs a view name with its optional SQL text; equality and hashCode use both fields, and a null
 * sql contributes 0 to the hash.
 */
package unnamed

class ViewInfo(@JvmField val name: String, @JvmField val sql: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewInfo) return false
        return name == other.name && sql == other.sql
    }

    override fun hashCode(): Int = name.hashCode() * 31 + (sql?.hashCode() ?: 0)

    override fun toString(): String = """
            |ViewInfo {
            |   name = '$name',
            |   sql = '$sql'
            |}
        """.trimMargin()

}

/*
 * Base holding a kind code and an optional holder; toString prints the holder's list values only
 * when kind is 2.
 */
package unnamed

public abstract class SqlQueryBase {
    @JvmField
    public val kind: Int

    @JvmField
    public var holder: Any? = null

    /**
     * The flag argument is not stored, and holder stays null.
     */
    public constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    public constructor(holder: Any?, kind: Int) {
        this.kind = kind
        this.holder = holder
    }

    public override fun toString(): String {
        return when (kind) {
            2 -> StringBuilder().apply {
                val snapshot = holder as List<Any?>
                // An empty list prints as an empty string, with no values= prefix.
                if (snapshot.isNotEmpty()) {
                    append("values=")
                    append(snapshot.toTypedArray().contentToString())
                }
            }.toString()
            else -> super.toString()
        }
    }
}

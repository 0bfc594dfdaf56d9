/*
 * Value subtype of AnimationSpecs holding a time string; equality and hash depend only on that
 * string.
 */
package unnamed

class DefaultTime(val time: String) : AnimationSpecs() {
    override fun toString(): String = """Default(time=$time)"""

    override fun equals(other: Any?): Boolean = when (other) {
        is DefaultTime -> when {
            time != other.time -> false
            else -> true
        }

        else -> false
    }

    override fun hashCode(): Int = time.hashCode()
}

package unnamed

/** An error about a value that can say what went wrong (ValueOverwriteError: a value already set). */
interface ValueError {
    fun describe(): String
}

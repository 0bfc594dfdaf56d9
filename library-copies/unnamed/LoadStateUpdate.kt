// Library copy of AndroidX Paging PageEvent.LoadStateUpdate (source and mediator load states); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Load states of the paging source and, if present, of the remote mediator.
 */
class LoadStateUpdate5(
    val source: LoadStates,
    val mediatorLoadStates: LoadStates?
) : PagingEvent() {

    override fun equals(other: Any?) = when (other) {
        is LoadStateUpdate5 ->
            source == other.source && mediatorLoadStates == other.mediatorLoadStates

        else -> false
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null mediatorLoadStates contributes 0, the Kotlin hash of null.
        result = 31 * result + mediatorLoadStates.hashCode()
        return result
    }

    override fun toString(): String {
        // The mediator line appears only when mediator states exist; trimMargin strips each
        // leading "|" and the indentation before it.
        return ("PageEvent.LoadStateUpdate (\n" +
                "|   sourceLoadStates: $source\n" +
                (mediatorLoadStates?.let {
                    "|   mediatorLoadStates: $it\n"
                } ?: "") +
                "|)").trimMargin()
    }
}

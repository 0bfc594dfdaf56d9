package unnamed

// Kind 0 checks the primary flag, any other kind the secondary one.
public class StateCheck(
    val state: FilterState,
    val key: String,
    val kind: Int,
) : Function0<Boolean> {
    override fun invoke(): Boolean = when (kind) {
        // A blocked flag wins: a matching key still gives false.
        0 -> !state.primaryBlocked && state.currentKey == key
        else -> !state.secondaryBlocked && state.currentKey == key
    }
}

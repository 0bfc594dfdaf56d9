package unnamed

/**
 * An action that does nothing: TextAutofillCallback's spent pending action (ResetPasswordTextWatcher) and a
 * long click with no handler (ComposeLambda3 takes the shared instance). The callers' kind number selects no
 * other behaviour; it is kept as given.
 */
class EmptyAction(val kind: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        // chosen: not shown in the code (the shared instance's kind).
        @JvmField
        val instance = EmptyAction(0)
    }
}

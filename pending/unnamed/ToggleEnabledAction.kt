package unnamed

/**
 * Enables the scope only when enabled is false and the provider returns true; otherwise the
 * provider is not called.
 */
internal class ToggleEnabledAction(
    private val enabled: Boolean,
    private val enabledProvider: () -> Boolean
) : (DrawScope2) -> Unit {
    override fun invoke(drawScope: DrawScope2) {
        drawScope.setEnabled(!enabled && enabledProvider())
    }
}

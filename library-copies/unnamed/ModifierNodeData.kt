// Library copy of Amplitude Session Replay's Compose node data (modifier data and its draw modifier node); nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

/**
 * Pairs modifier data with a draw node that may be null.
 */
internal data class ModifierNodeData(
    val modifierData: ModifierData,
    val drawModifierNode: DrawModifierNode?,
)

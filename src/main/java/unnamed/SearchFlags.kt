package unnamed

/**
 * The search debug switches: the debug panel's flag store where the search debug screen keeps its on/off switch
 * ("search_debug_enabled") and the chosen pipeline ("search_debug_pipeline_id"). SearchDebugUseCase holds it as
 * its preferences; DebugViewModelCoroutine reads the switch through it too.
 */
class SearchFlags(val store: DebugFlagStore)

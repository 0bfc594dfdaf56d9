package unnamed

/**
 * A one-off event that a view model sends to its screen (CancellationReasonViewModel's events):
 * the screen acts on [content] once.
 */
class UiEvent<T>(val content: T) // member name chosen: not shown in the code

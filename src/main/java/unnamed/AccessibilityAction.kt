package unnamed

import kotlin.Function

/**
 * @param label represents a label that describes the action to be performed
 * @param action the action to perform when the action is performed
 */
public data class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?)

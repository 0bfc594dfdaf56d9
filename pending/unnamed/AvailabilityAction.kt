package unnamed

/**
 * A screen-level availability handler that takes nothing: AvailabilityScreen and SwitchInvoker
 * call these (onResume, onBackPressed, onDateClick ...) with no arguments.
 */
typealias AvailabilityAction = () -> Unit

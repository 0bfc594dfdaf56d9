package unnamed

/**
 * Common base of the account screen's link requests (About, Help, Accessibility, ManagePayment,
 * LaunchIntent3, DefaultUnitValue); each subclass carries its own data, the base holds none.
 */
abstract class BaseRequest

package unnamed

/**
 * The footer button of the manage-booking confirm-change screen (Confirm, ConfirmAndPay or
 * RetryState), each holding the click it runs; SharedUtils.ChangeActionButton draws it.
 */
abstract class ExploreUtils

package unnamed

/**
 * The travel companion invitation screen's state: loaded (ConfirmationLoaded) or an error
 * (ErrorState8).
 */
abstract class ConfirmationState

/** ErrorState8 names the same base so. */
typealias InvitationScreenState = ConfirmationState

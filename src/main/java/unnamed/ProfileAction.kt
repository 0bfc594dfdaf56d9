package unnamed

/**
 * A view event of the profile's notification settings screen (dialogs, subscription toggles);
 * DispatchLambda8 handles each one.
 */
sealed class ProfileAction

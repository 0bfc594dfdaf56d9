package unnamed

/**
 * A view event of the photo gallery screen (navigate up, show the report screen for a photo);
 * SingleCaptureSwitchLambda hands each to the gallery's view actions.
 */
sealed class Report

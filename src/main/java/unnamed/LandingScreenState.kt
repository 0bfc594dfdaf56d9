package unnamed

/**
 * A state of the login landing screen (LandingViewModel2's flow; the landing composable in
 * ComposeScreens draws each kind in its own group).
 */
abstract class LandingScreenState

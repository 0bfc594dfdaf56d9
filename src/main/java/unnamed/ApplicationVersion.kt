package unnamed

/**
 * The application version that every PushTokenRegistrationInput holds: one shared value, which its hashCode and
 * toString read (the input's writer in ScalarAdapter kind 11 does not send it).
 */
object ApplicationVersion {
    // chosen: not shown in the code (no manifest or build file of the tree gives the app's versionName).
    const val current: String = "1.0.0"
}

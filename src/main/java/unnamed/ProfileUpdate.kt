package unnamed

/**
 * The profile screen's one-off UI events (open an edit screen, show an error); ViewEventHandler2
 * handles them. Abstract rather than sealed because ShowGenericError, a Java class, extends it.
 */
abstract class ProfileUpdate

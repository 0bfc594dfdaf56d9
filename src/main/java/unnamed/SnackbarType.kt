package unnamed

/** Why the things-to-do map shows its return-to-destination snackbar. */
enum class SnackbarType {
    NoResults,
    Error,
}

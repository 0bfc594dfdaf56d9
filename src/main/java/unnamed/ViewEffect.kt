package unnamed

/** A one-off effect a view model sends its screen (ShowSnackbar: show this snackbar). */
abstract class ViewEffect

package unnamed

/**
 * A one-shot view event of the explore screens (open search, filters, dates, a product, a drawer,
 * a snackbar ...); ViewEventHandler4 turns each one into exactly one effect.
 */
abstract class SnackbarAction

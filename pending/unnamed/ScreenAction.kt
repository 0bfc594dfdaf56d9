package unnamed

/** Something a screen asks to be done once: open a page, a sheet, or tell the tracker of a screen. */
abstract class ScreenAction

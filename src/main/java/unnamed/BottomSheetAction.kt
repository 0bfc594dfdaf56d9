package unnamed

/** Base of the screens' one-off actions and events (sheets, links, the onboarding's next step). */
abstract class BottomSheetAction

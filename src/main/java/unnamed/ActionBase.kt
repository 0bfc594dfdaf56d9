package unnamed

/**
 * A one-shot action of the manage-booking screens (change card, tour grade or travellers, contact
 * support, cancel, open a web view ...), sent by their view model to the screen.
 */
abstract class ActionBase

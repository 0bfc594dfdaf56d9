package unnamed

/** A one-shot event of the manage-booking travellers screen (add or edit a traveller, open a web view). */
abstract class MmbEvent

package unnamed

/** The companion object type of DataProcessingOption (its static Companion field); it has no members. */
class DataProcessingOptionCompanion

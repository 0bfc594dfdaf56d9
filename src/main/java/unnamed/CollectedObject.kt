package unnamed

/** An object whose attributes were collected, as ObjectCollectionResults carries it with its attributes and failures. */
interface CollectedObject

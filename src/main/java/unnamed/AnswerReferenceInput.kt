package unnamed

/**
 * One answer reference of the questionnaire input: a reference scalar, written by MultiTypeAdapter
 * kind 29 as a String (the same kind writes wishlistItemRefs, tagIds and attractionId).
 */
typealias AnswerReferenceInput = String

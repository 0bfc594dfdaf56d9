package unnamed

/** The base that ContentBase extends; ContentBase's lines use none of its members. */
abstract class AbstractContent

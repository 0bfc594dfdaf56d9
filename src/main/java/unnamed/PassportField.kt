package unnamed

/** A passport answer given by a traveller (PassportNumber). */
abstract class PassportField

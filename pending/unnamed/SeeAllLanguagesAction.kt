package unnamed

/** The tour guide languages' "see all" tap: takes and returns nothing. */
typealias SeeAllLanguagesAction = () -> Unit

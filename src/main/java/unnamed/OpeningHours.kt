package unnamed

/** One `operatorOpeningHours { opensAt closesAt }` entry, read by OpeningHoursAdapter; the booking mappers take it as OperatorOpeningHour. */
typealias OpeningHours = OperatorOpeningHour

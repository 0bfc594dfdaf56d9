package unnamed

/**
 * True only if some field is negative and every other field is all zero; no signed fields gives
 * false.
 */
class AllNegativeChecker(val structure: SignedFormatStructure) : Function1<Any?, Boolean> {
  override fun invoke(o: Any?): Boolean {
    var allNegatives = false
    for (field in structure.signedFields) {
      when {
        field.isNegative.property.get(o) == true -> allNegatives = true
        // A field whose components are all zero (or unset) carries no sign
        ((o as OffsetFields).totalHoursAbs ?: 0) == 0 &&
          (o.minutesOfHour ?: 0) == 0 &&
          (o.secondsOfMinute ?: 0) == 0 ->
            continue
        else -> return false
      }
    }
    return allNegatives
  }
}

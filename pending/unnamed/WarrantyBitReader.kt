package unnamed

/**
 * A missing property reads as 0; a non-numeric value throws NumberFormatException.
 */
suspend fun SystemPropertyChecker.readWarrantyBit(): Int = getProp("ro.boot.warranty_bit")?.toInt() ?: 0

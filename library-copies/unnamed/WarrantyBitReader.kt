// Library copy of the InMobile device-security SDK's device-info collector for the ro.boot.warranty_bit system property, an extension on its SystemPropertyChecker (which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * A missing property reads as 0; a non-numeric value throws NumberFormatException.
 */
suspend fun SystemPropertyChecker.readWarrantyBit(): Int = getSystemProperty("ro.boot.warranty_bit")?.toInt() ?: 0

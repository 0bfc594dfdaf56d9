package unnamed

/**
 * The products the user picked to compare (ServiceModule.compareStore; read by CompareViewModel,
 * TtdViewModel and AuthRedirectViewModel). Its readers only ask whether a product is in the
 * comparison; no code in the app adds one, so the set starts and stays empty until something does.
 */
class CompareUseCase {
    private val productCodes = LinkedHashSet<String>()

    fun isInCompare(productCode: String): Boolean = productCode in productCodes
}

/*
 * Holds one brand contact record; toString renders it as Companies(brand=...).
 */
package unnamed

data class CompaniesWrapper(
    val brand: VelvizoContactInfo
) {
    override fun toString(): String = "Companies(brand=$brand)"
}

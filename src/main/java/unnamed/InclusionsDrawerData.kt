/*
 * Drawer data holding inclusion and exclusion text lists; createHost returns type, which defaults
 * to INCLUSIONS.
 */
package unnamed

data class InclusionsDrawerData(
    val type: InclusionsDrawerType = InclusionsDrawerType.INCLUSIONS,
    val inclusions: List<String>,
    val exclusions: List<String>,
) : DrawerTypeData() {

  override fun createHost(): InclusionsDrawerType = type
}

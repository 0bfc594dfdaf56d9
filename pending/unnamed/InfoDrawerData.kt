/*
 * Text drawer data; the one-argument constructor fixes the type to ADDITIONAL_INFO.
 */
package unnamed

data class InfoDrawerData(
    override val type: DrawerType,
    val text: String,
) : DrawerData() {
    constructor(text: String) : this(DrawerType.ADDITIONAL_INFO, text)
}

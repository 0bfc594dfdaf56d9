/*
 * Amendment attributes naming a destination by canonical name and id; equality compares both
 * values.
 */
package unnamed

data class TTDUrlDestinationAttributes(val canonicalName: String, val id: String) : AmendmentAttributes {
}

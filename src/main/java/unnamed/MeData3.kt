/*
 * Holds an optional me value under AmendBookingOptionsDataContract; toString prints it under the
 * name Data.
 */
package unnamed

data class MeData3(val me: Me?) : AmendBookingOptionsDataContract {
    override fun toString(): String = "Data(me=$me)"
}

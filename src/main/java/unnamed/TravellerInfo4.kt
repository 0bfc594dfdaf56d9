/*
 * Hand-written value class pairing a nullable web-only edit flag with a mutable travellers list.
 * Equality, hash and text cover both fields, as a data class would.
 */
package unnamed

class TravellerInfo4(val editableOnWebOnly: Boolean?, travellers: ArrayList<Any?>) {
  val travellers: ArrayList<Any?> = travellers
    get() = field

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is TravellerInfo4 && editableOnWebOnly == other.editableOnWebOnly &&
        travellers == other.travellers
  }

  override fun hashCode(): Int {
    // A null flag hashes as 0. Mutating travellers after the object is used as a hash key changes
    // this value.
    var result = editableOnWebOnly?.hashCode()?:0
    result = 31 * result + travellers.hashCode()
    return result
  }

  override fun toString(): String {
    // The label reads TravellerInfo, not the class name.
    return "TravellerInfo(editableOnWebOnly=$editableOnWebOnly, travellers=$travellers)"
  }
}

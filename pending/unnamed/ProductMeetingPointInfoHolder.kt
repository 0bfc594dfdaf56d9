package unnamed

abstract class ProductMeetingPointInfoHolder {
    companion object {
        /**
         * One shared definition, with all three lists empty.
         */
        val productMeetingPointInfo = ObjectTypeDefinition("ProductMeetingPointInfo", emptyList(), emptyList(), emptyList())
    }
}

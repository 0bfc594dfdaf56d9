package unnamed

abstract class DestinationTypeHolder {
    companion object {
        /**
         * One shared descriptor for the Destination type, with all three lists empty.
         */
        val DESTINATION_TYPE: ObjectTypeInfo = ObjectTypeInfo(
            "Destination",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}

package unnamed

public abstract class UserCreditExpiryType {
    public companion object {
        /**
         * Descriptor for the UserCreditExpiry schema type. All three lists are empty.
         */
        public val TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
                "UserCreditExpiry",
                listOf(),
                listOf(),
                listOf()
                )
    }
}

package unnamed

object UserCreditRedemptionType {
    /**
     * Type definition under its schema name, with all three lists empty.
     */
    val USER_CREDIT_REDEMPTION_TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
        "UserCreditRedemption",
        emptyList(),
        emptyList(),
        emptyList()
    )
}

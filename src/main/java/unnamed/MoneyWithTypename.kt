package unnamed

/** A money object's __typename with its booking money fields, as TypenameAdapter26 reads and writes it. */
data class MoneyWithTypename(
    val __typename: String,
    val moneyAttributes: BookingMoneyAttributes,
)

package unnamed

object RecentActivityFilterMoneyTypes {
    /**
     * Schema object type named RecentActivityFilterMoney, with all three lists empty.
     */
    val type = ObjectType("RecentActivityFilterMoney",
        emptyList(), emptyList(), emptyList())
}

package unnamed

internal class ProductShelfData2 (
    id: String,
    val shelfTitle: String,
    val productCardData: List<ProductCardData>,
    val onCarouselScrolled: () -> Unit,
    val onItemViewed: (ProductCardData) -> Unit
) : ShelfData(id) {
    /**
     * The lambdas compare by identity, so equal data with newly created callbacks is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductShelfData2) return false

        if (id != other.id) return false
        if (shelfTitle != other.shelfTitle) return false
        if (productCardData != other.productCardData) return false
        if (onCarouselScrolled != other.onCarouselScrolled) return false
        if (onItemViewed != other.onItemViewed) return false

        return true
    }

    /**
     * Uses the same five fields as equals, combined with a multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shelfTitle.hashCode()
        result = 31 * result + productCardData.hashCode()
        result = 31 * result + onCarouselScrolled.hashCode()
        result = 31 * result + onItemViewed.hashCode()
        return result
    }

    override fun toString(): String {
        // The output names the class ProductShelfData, without the 2.
        return "ProductShelfData(" +
                "id=$id, " +
                "shelfTitle=$shelfTitle, " +
                "productCardData=$productCardData, " +
                "onCarouselScrolled=$onCarouselScrolled, " +
                "onItemViewed=$onItemViewed" +
                ")"
    }
}

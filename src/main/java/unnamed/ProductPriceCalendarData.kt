/*
 * Pairs a ProductInfo with a price calendar list. Equality needs equal products and calendars with
 * the same elements in the same order, and toString labels itself Data(...).
 */
package unnamed

class ProductPriceCalendarData(val product: ProductInfo, val priceCalendar: ArrayList<Any>) : AmendBookingOptionsDataContract {

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        return if (o is ProductPriceCalendarData) {
            product == o.product && priceCalendar == o.priceCalendar
        } else false
    }

    override fun hashCode(): Int {
        // For a product hash of 2 and a priceCalendar hash of 5 this gives 5 + 2 * 31 = 67.
        return priceCalendar.hashCode() + product.hashCode() * 31
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Data(product=")
        sb.append(product)
        sb.append(", priceCalendar=")
        sb.append(priceCalendar)
        sb.append(')')
        return sb.toString()
    }
}

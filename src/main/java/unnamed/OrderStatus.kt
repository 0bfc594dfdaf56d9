package unnamed

/**
 * The status of an analytics product item (Product15's "status"); it is sent by its analyticsName.
 * Nothing in the app sets a status yet, so no values are declared here.
 */
interface OrderStatus {
    val analyticsName: String
}

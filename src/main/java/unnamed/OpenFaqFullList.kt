/*
 * Bottom sheet action carrying the faqList items, compared by value as a data class.
 */
package unnamed

data class OpenFaqFullList(
    val faqList: List<Any?>,
) : BottomSheetAction()

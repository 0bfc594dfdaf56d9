/*
 * View state holding only the FAQ list, whose elements are untyped.
 */
package unnamed

data class FaqListViewState(
	val faqList: List<*>,
)

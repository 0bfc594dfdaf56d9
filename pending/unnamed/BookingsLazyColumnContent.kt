/*
 * Fills a lazy list with a booking screen's content when invoked on a LazyListScope. It adds a
 * header item, one item per booking and a footer item that holds the call-to-action content,
 * always in that order. The constructor only stores the callbacks, flags and data. invoke reads
 * them each time it runs, so one instance can rebuild the same list content again.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class BookingsLazyColumnContent(bookings: ArrayList<Any>, bookingCount: Int, headerAction: () -> Any?, bookingRow: (Any?, Any?) -> Any?, ticketContent: (Any?, Any?, Any?) -> Any?, ticketAction: (Any?, Any?) -> Any?, context: Context, showTickets: Boolean, bookingCardActions: (Any?, Any?) -> Any?, footerCtas: ModifierSet, onCtaPrimary: () -> Any?, onCtaSecondary: () -> Any?) : (Any?) -> Any {
    val bookingCount: Int
    val bookings: ArrayList<Any>
    val bookingCardActions: (Any?, Any?) -> Any?
    val bookingRow: (Any?, Any?) -> Any?
    val context: Context
    val footerCtas: ModifierSet
    val headerAction: () -> Any?
    val onCtaPrimary: () -> Any?

    val onCtaSecondary: () -> Any?

    val showTickets: Boolean
    val ticketAction: (Any?, Any?) -> Any?
    val ticketContent: (Any?, Any?, Any?) -> Any?

    init {
        this.bookings = bookings;
        this.bookingCount = bookingCount;
        this.headerAction = headerAction;
        this.bookingRow = bookingRow;
        this.ticketContent = ticketContent;
        this.ticketAction = ticketAction;
        this.context = context;
        this.showTickets = showTickets;
        this.bookingCardActions = bookingCardActions;
        this.footerCtas = footerCtas;
        this.onCtaPrimary = onCtaPrimary;
        this.onCtaSecondary = onCtaSecondary;
    }
    /**
     * The receiver arrives as an untyped argument and the call returns Unit. The header is given
     * bookingCount, while the number of rows is read from bookings.size at call time.
     */
    override fun invoke(lazy: Any?): Any {
        // The receiver must be a LazyListScope; any other type throws ClassCastException.
        val scope: LazyListScope = lazy as LazyListScope;
        // Fixed string keys keep the header's and the footer's identities stable across
        // recompositions.
        scope.item(key = "bookings_header", content = composableLambdaInstance(1001311046, true, BottomSheetContent(bookingCount, 1, headerAction)) as @Composable LazyItemScope.() -> Unit)
        val bookings = this.bookings
        val boo = bookings.size
        val keyProvider = ListItemAccessor1(6, bookings)
        val sectionContent = BookingSectionContent(bookings, bookingRow, ticketContent, ticketAction, context, showTickets, bookingCardActions);
        // The arguments are positional. The key is null, so Compose keys each row by its position,
        // and the ListItemAccessor1 value fills the contentType slot. The wrapped
        // BookingSectionContent receives each row's index.
        scope.items(boo, null, keyProvider as (Int) -> Any?, composableLambdaInstance(2039820996, true, sectionContent) as @Composable LazyItemScope.(Int) -> Unit)
        val footerContent = ComposeLambdaHost(footerCtas, onCtaPrimary, onCtaSecondary, 19)
        scope.item(key = "ctas_footer", content = composableLambdaInstance(-255166673, true, footerContent) as @Composable LazyItemScope.() -> Unit)
        return  Unit;
    }
}

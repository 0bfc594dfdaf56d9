package unnamed

import android.content.Context
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * bookingCount is passed only to the header; the number of rows comes from bookings.size.
 */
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
    override fun invoke(lazy: Any?): Any {
        // The receiver must be an rra; any other type throws ClassCastException.
        val scope: rra = lazy as rra;
        // Emits the header first, then one row per booking, then the footer, so the order on
        // screen follows these calls. The keys "bookings_header" and "ctas_footer" must stay
        // distinct from each other and from the per-booking keys supplied by keyProvider.
        rra.e(scope, "bookings_header", composableLambdaInstance(1001311046, true, BottomSheetContent(bookingCount, 1, headerAction)), 2)
        val bookings = this.bookings
        val boo = bookings.size
        val keyProvider = ListItemAccessor1(6, bookings)
        val sectionContent = BookingSectionContent(bookings, bookingRow, ticketContent, ticketAction, context, showTickets, bookingCardActions);
        // Item count is taken from the list itself, so an empty list yields only the header and
        // the footer.
        scope.f(boo, null, keyProvider, composableLambdaInstance(2039820996, true, sectionContent))
        val footerContent = ComposeLambdaHost(footerCtas, onCtaPrimary, onCtaSecondary, 19)
        rra.e(scope, "ctas_footer", composableLambdaInstance(-255166673, true, footerContent), 2)
        return  Unit;
    }
}

/*
 * Value object for a booking error, equal to another instance exactly when both flags match.
 * hashCode is 31 times the first flag's hash plus the second's, consistent with equals. For
 * isOnline true and hasUpcomingBookings false, that gives 1231 * 31 + 1237 = 39398. toString
 * prints both flags under the name Error.
 */
package unnamed;

public final class BookingErrorState extends BookingViewState {
    public final boolean isOnline;
    public final boolean hasUpcomingBookings;

    public BookingErrorState(boolean isOnline, boolean hasUpcomingBookings) {
        this.isOnline = isOnline;
        this.hasUpcomingBookings = hasUpcomingBookings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingErrorState)) {
            return false;
        }
        BookingErrorState errorState = (BookingErrorState) obj;
        if (this.isOnline != errorState.isOnline) {
            return false;
        }
        return this.hasUpcomingBookings == errorState.hasUpcomingBookings;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.isOnline) * 31) + Boolean.hashCode(this.hasUpcomingBookings);
    }

    @Override
    public final String toString() {
        return "Error(isOnline=" + this.isOnline + ", hasUpcomingBookings=" + this.hasUpcomingBookings + ')';
    }
}

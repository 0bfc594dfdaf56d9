/*
 * Value object holding a past-bookings count, with equality and hash code based only on that
 * count.
 */
package unnamed;

public final class PastBookingsSummary {
    public final int totalBookings;

    public PastBookingsSummary(int i) {
        this.totalBookings = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PastBookingsSummary) && this.totalBookings == ((PastBookingsSummary) obj).totalBookings;
    }

    public final int hashCode() {
        return Integer.hashCode(this.totalBookings);
    }

    public final String toString() {
        // For a count of 3 this produces Past(totalBookings=3).
        return (new StringBuilder("Past(totalBookings=")).append(this.totalBookings).append(')').toString();
    }
}

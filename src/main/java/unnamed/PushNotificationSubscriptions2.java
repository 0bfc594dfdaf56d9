/*
 * Immutable Apollo fragment data holding seven push-notification booleans, with equals, hashCode
 * and toString all covering every field, so two instances built from the same seven values compare
 * equal and hash alike.
 */
package unnamed;

public final class PushNotificationSubscriptions2
    implements com.apollographql.apollo.api.Fragment.Data
{
    public final boolean activityEnabled;
    public final boolean bookingEnabled;
    public final boolean inspirationEnabled;
    public final boolean locationEnabled;
    public final boolean promotionsEnabled;
    public final boolean reviewEnabled;
    public final boolean disabled;

    /**
     * Parameters map one to one onto fields in declaration order, the last going to disabled.
     */
    public PushNotificationSubscriptions2(boolean activity, boolean booking, boolean inspiration, boolean location, boolean promotions, boolean review, boolean disabled)
    {
        activityEnabled = activity;
        bookingEnabled = booking;
        inspirationEnabled = inspiration;
        locationEnabled = location;
        promotionsEnabled = promotions;
        reviewEnabled = review;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof PushNotificationSubscriptions2))
        {
            return false;
        }

        // Fields are checked in declaration order, from activityEnabled to disabled, and the first
        // mismatch returns false.
        PushNotificationSubscriptions2 pushnotificationsubscriptions2 = (PushNotificationSubscriptions2)obj;
        if (activityEnabled != pushnotificationsubscriptions2.activityEnabled)
            return false;
        if (bookingEnabled != pushnotificationsubscriptions2.bookingEnabled)
            return false;
        if (inspirationEnabled != pushnotificationsubscriptions2.inspirationEnabled)
            return false;
        if (locationEnabled != pushnotificationsubscriptions2.locationEnabled)
            return false;
        if (promotionsEnabled != pushnotificationsubscriptions2.promotionsEnabled)
            return false;
        if (reviewEnabled != pushnotificationsubscriptions2.reviewEnabled)
            return false;
        return disabled == pushnotificationsubscriptions2.disabled;
    }

    @Override
    public final int hashCode()
    {
        // Starts with activityEnabled's hash times 31 and feeds each next flag through
        // hashBooleanWithSeed with 31, nesting five calls for booking through review; disabled's
        // hash is then added outside the chain.
        int i = MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed(Boolean.hashCode(activityEnabled) * 31, 31, bookingEnabled), 31, inspirationEnabled), 31, locationEnabled), 31, promotionsEnabled), 31, reviewEnabled);
        return Boolean.hashCode(disabled) + i;
    }

    @Override
    public final String toString()
    {
        // Labels drop the Enabled suffix, so activityEnabled prints as activity=, and the text
        // opens with PushNotificationSubscriptionsFragment(.
        StringBuilder stringbuilder = (new StringBuilder("PushNotificationSubscriptionsFragment(activity=")).append(activityEnabled).append(", booking=").append(bookingEnabled).append(", inspiration=").append(inspirationEnabled).append(", location=").append(locationEnabled).append(", promotions=").append(promotionsEnabled).append(", review=").append(reviewEnabled);
        // disabled and the closing parenthesis are appended by MiscUtils2.appendBoolChar, which
        // gets the builder already ending in ", disabled=".
        return MiscUtils2.appendBoolChar(stringbuilder.append(", disabled="), disabled, ')');
    }
}

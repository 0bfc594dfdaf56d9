/*
 * A typed key named "activity_meeting_pickup_point". Every instance is equal to every other,
 * whatever key string it was built with, and all share one hash and one toString.
 */
package unnamed;

public final class MeetingPickupPointTag extends TypedKeyBase {

    public static final MeetingPickupPointTag ActivityMeetingPickupPoint = new MeetingPickupPointTag("activity_meeting_pickup_point");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeetingPickupPointTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every instance alike.
        return 2010417087;
    }

    @Override
    public final String toString() {
        return "ActivityMeetingPickupPoint";
    }

    public MeetingPickupPointTag(String key) {
        super(key);
    }
}

/*
 * Singleton key for the activity date-time option, built on TypedKeyBase with the key string
 * passed to its constructor.
 */
package unnamed;

public final class ActivityDateTimeOption extends TypedKeyBase {

    @Override
    public final boolean equals(Object other) {
        if(this == (other)) return true;
        if(!(other instanceof ActivityDateTimeOption)) return false;
        // Equality ignores the key: any two ActivityDateTimeOption objects are equal, which
        // matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1419691146;
    }

    @Override
    public final String toString() {
        return "ActivityDateTimeOption";
    }
    public static final ActivityDateTimeOption ACTIVITY_DATE_TIME_OPTION = new ActivityDateTimeOption("activity_date_time_option");

    public ActivityDateTimeOption(String key) {
        super(key);
    }

}

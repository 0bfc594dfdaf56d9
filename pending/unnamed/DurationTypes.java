package unnamed;

/**
 * Holds the shared "Duration" member group, which is built once at class load.
 */
public abstract class DurationTypes {
    public static final MemberGroup durationType;

    static {
        durationType = new MemberGroup("Duration", DurationKind.INSTANCE, FlexibleDurationSchema.flexibleDuration);
    }
}

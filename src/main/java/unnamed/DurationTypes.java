package unnamed;

/**
 * Holds the shared "Duration" union type, which is built once at class load.
 */
public abstract class DurationTypes {
    public static final com.apollographql.apollo.api.UnionType durationType;

    static {
        durationType = new com.apollographql.apollo.api.UnionType("Duration", FixedDurationDefinition.INSTANCE.getFixedDuration(), FlexibleDurationSchema.flexibleDuration);
    }
}

package unnamed;

public abstract class IdDescriptor {
    /**
     * Describes an "ID" entry typed as kotlin.String.
     */
    public static final NamedClassReference ID_FIELD = new NamedClassReference("ID", "kotlin.String");
}

package unnamed;

public abstract class IdFieldHolder {
    /**
     * Shared reference pairing the name ID with the type kotlin.String.
     */
    public static final NamedClassReference idField = new NamedClassReference("ID", "kotlin.String");
}

package unnamed;

public abstract class FloatTypeDescriptor {

    /**
     * Shared reference created at class load and never reassigned.
     */
    public static final NamedClassReference FLOAT_TYPE = new NamedClassReference("Float", "kotlin.Double");
}

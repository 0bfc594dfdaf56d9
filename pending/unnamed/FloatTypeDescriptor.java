package unnamed;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class FloatTypeDescriptor {

    /**
     * Shared reference created at class load and never reassigned.
     */
    public static final CustomScalarType FLOAT_TYPE = new CustomScalarType("Float", "kotlin.Double");
}

package unnamed;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class IdFieldHolder {
    /**
     * Shared reference pairing the name ID with the type kotlin.String.
     */
    public static final CustomScalarType idField = new CustomScalarType("ID", "kotlin.String");
}

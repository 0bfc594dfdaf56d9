package unnamed;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class IdDescriptor {
    /**
     * Describes an "ID" entry typed as kotlin.String.
     */
    public static final CustomScalarType ID_FIELD = new CustomScalarType("ID", "kotlin.String");
}

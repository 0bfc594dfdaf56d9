/*
 * Gson-mapped base type: the JSON keys "id" and "type" fill elementId and elementType, and only
 * elementId has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class ElementDescriptor {

    @SerializedName("id")
    private final int elementId;
    @SerializedName("type")
    private final int elementType;

    public final int getElementId() {
        return elementId;
    }

    public ElementDescriptor(int elementId, int elementType) {
        this.elementId = elementId;
        this.elementType = elementType;
    }
}

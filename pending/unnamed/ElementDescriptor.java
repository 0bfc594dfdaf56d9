package unnamed;

public abstract class ElementDescriptor {

    /**
     * Serialized keys are "id" and "type". Both values are fixed at construction.
     */
    @SerializedKey("id")
    private final int elementId;
    @SerializedKey("type")
    private final int elementType;

    public final int getElementId() {
        return elementId;
    }

    public ElementDescriptor(int elementId, int elementType) {
        this.elementId = elementId;
        this.elementType = elementType;
    }
}

/*
 * Immutable event value holding a payload, a required priority and optional product data, with
 * value equality, hashing and a text form. The constructor rejects a null priority but does not
 * check the payload, so equals and hashCode throw NullPointerException on a null payload.
 */
package unnamed;

public final class TransportEvent {
    public final Object payload;
    public final EventPriority priority;
    public final EventProductData productData;

    public TransportEvent(Object payload, EventPriority priority, EventProductData productData) {
        this.payload = payload;
        // Priority is checked before any remaining field is set, so a null priority throws with
        // the message "Null priority" and no object is produced.
        if (priority != null) {
            this.priority = priority;
            this.productData = productData;
            return;
        }
        throw new NullPointerException("Null priority");
    }

    @Override
    public final boolean equals(Object obj) {
        EventProductData productData;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent transportEvent = (TransportEvent) obj;
            // Product data may be null on either side; two nulls count as equal.
            return this.payload.equals(transportEvent.payload) && this.priority.equals(transportEvent.priority) && ((productData = this.productData) == null ? transportEvent.productData == null : productData.equals(transportEvent.productData));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int payloadHash = this.payload.hashCode();
        int priorityHash = this.priority.hashCode();
        int productHash = 0;
        EventProductData productData = this.productData;
        if (productData != null) {
            productHash = productData.hashCode();
        }
        // Each field hash is folded in by multiplying by 1000003 and XOR-ing, with null product
        // data contributing 0.
        return ((((1000003 * 1000003 ^ payloadHash) * 1000003 ^ priorityHash) * 1000003) ^ productHash) * 1000003;
    }

    @Override
    public final String toString() {
        Object payload = this.payload;
        EventPriority priority = this.priority;
        EventProductData productData = this.productData;
        // The code and eventContext entries are printed as literal null because this class has no
        // such fields.
        StringBuilder sb = new StringBuilder("Event{code=null, payload=");
        sb.append(payload);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", productData=");
        sb.append(productData);
        sb.append(", eventContext=null}");
        return sb.toString();
    }
}

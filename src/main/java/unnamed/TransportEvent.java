/*
 * Immutable event value holding a non-null payload, a priority and optional product data. Equality
 * and hashing cover those three fields, and the text form always reports code and event context as
 * null.
 */
package unnamed;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public TransportEvent(Object obj, Priority priority, ProductData productData) {
        // Only payload is null-checked; priority and productData are stored as given.
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent event = (TransportEvent) obj;
            ProductData productData = this.productData;
            return this.payload.equals(event.payload) && this.priority.equals(event.priority) && (productData != null ? productData.equals(event.productData) : event.productData == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as (hash * 1000003) ^ fieldHash, with int overflow wrapping.
        // Absent product data contributes 0, and one final multiply by 1000003 follows.
        int hash = (((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
        ProductData productData = this.productData;
        return ((hash * 1000003) ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}

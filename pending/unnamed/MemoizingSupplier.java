/*
 * Runs the delegate on the first successful get and returns that stored result, null included, on
 * every later call. If the delegate throws, nothing is stored.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier3, Serializable {
    public final Supplier3 delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls its delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier3 delegate) {
        // getClass throws NullPointerException when the delegate is null.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Double-checked: initialized is volatile and written after value, so a thread that sees
        // true also sees the value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            // 25 covers the 24-character prefix plus the closing bracket; 19 below is 18 plus the
            // closing parenthesis.
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}

// Library copy of Guava's Suppliers.SupplierOfInstance (toString "Suppliers.ofInstance(...)"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier3, Serializable {
    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the held instance and treats two nulls as equal.
        if (obj instanceof ConstantSupplier) {
            return ComposeHelpers.equalsNullable(this.instance, ((ConstantSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash agrees with equals. A null instance hashes to 31 (31 * 1 + 0).
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // 22 is the length of the fixed text: "Suppliers.ofInstance(" is 21 characters plus ")".
        return new StringBuilder(valueOf.length() + 22).append("Suppliers.ofInstance(").append(valueOf).append(")").toString();
    }
}

/*
 * Two billing product kinds, each carrying a lowercase string code that getType returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum BillingProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String type;

    BillingProductType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}

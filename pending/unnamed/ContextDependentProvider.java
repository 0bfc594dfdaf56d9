/*
 * Supplies one of two context-derived values chosen by switchId, reading the context from the
 * wrapped provider on every get. A switchId of 0 returns the package name; any other value builds
 * an EventsDatabaseHelper at SCHEMA_VERSION under a fixed events database name.
 */
package unnamed;

import android.content.Context;

public final class ContextDependentProvider implements ValueFactory {
    public final int switchId;
    public final ValueProvider contextProvider;

    public ContextDependentProvider(ValueProvider valueProvider, int i) {
        this.switchId = i;
        this.contextProvider = valueProvider;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                String packageName = ((Context) this.contextProvider.get()).getPackageName();
                // A null package name is rejected by throwing instead of being returned.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            default:
                return new EventsDatabaseHelper((Context) this.contextProvider.get(), Integer.valueOf(EventsDatabaseHelper.SCHEMA_VERSION), "com.google.android.datatransport.events");
        }
    }
}

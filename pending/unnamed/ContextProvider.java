/*
 * Supplies a value chosen by switchIndex. Mode 0 builds a new AppServiceHolder on every get from a
 * Context held one provider deep; any other mode returns its stored object.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ValueProvider {
    public final Object source;
    public final int switchIndex;

    public ContextProvider(Object obj, int i) {
        this.switchIndex = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.switchIndex) {
            case 0:
                // Here source must be another ContextProvider whose own source is a Context.
                Context context = (Context) ((ContextProvider) this.source).source;
                LocaleAdapter localeAdapter = new LocaleAdapter(7);
                ServiceOptions serviceOptions = new ServiceOptions();
                return new AppServiceHolder(context, localeAdapter, serviceOptions, 13);
            default:
                return this.source;
        }
    }
}

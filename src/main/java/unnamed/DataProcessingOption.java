/*
 * Lists three data processing options, each bound to a fixed raw string that getRawValue returns.
 * Companion holds a single DataProcessingOptionCompanion instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    @NotNull
    public static final DataProcessingOptionCompanion Companion = new DataProcessingOptionCompanion();
    public final String rawValue;

    private DataProcessingOption(String str) {
        this.rawValue = str;
    }

    @NotNull
    public final String getRawValue() {
        return this.rawValue;
    }
}

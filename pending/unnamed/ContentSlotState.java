package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Mutable holder; every field starts as false or null.
 */
public final class ContentSlotState {
    public boolean enabled;
    public boolean isVisible;
    public boolean isExpanded;
    public Object value;
    public Dismissible style;
    public Function2 content;
    public ContentAlignment alignment;
    public MutableState modifier;
}

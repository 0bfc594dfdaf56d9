/*
 * Captures every argument of one SelectableListItem.Content call and replays that call when
 * invoked with a Composer. The nineteen constructor parameters are stored unchanged in matching
 * fields. invoke passes them back in Content's parameter order, so any change to Content's
 * parameters must be mirrored here and in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SelectableListItemInvoker implements Function2 {
    public final SelectableListItem item;
    public final String label;
    public final Function2 labelContent;
    public final boolean enabled;
    public final boolean visible;
    public final ItemColors colors;
    public final ItemAlignment alignment;
    public final boolean expanded;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 bottomContent;
    public final Function2 supportingContent;
    public final Function2 footer;
    public final ItemState state;
    public final Paddings paddings;
    public final ComposableLambda block;
    /**
     * First changed-flags mask; invoke ORs bit 0 into it before passing it on.
     */
    public final int changed;
    /**
     * Second mask, passed through updateChangedFlags with no bit added.
     */
    public final int changed1;
    /**
     * Passed to Content as is, with no updateChangedFlags step.
     */
    public final int defaults;

    public SelectableListItemInvoker(SelectableListItem item, String label, Function2 labelContent, boolean enabled,
            boolean visible, ItemColors colors, ItemAlignment alignment, boolean expanded, Function2 leadingContent,
            Function2 trailingContent, Function2 bottomContent, Function2 supportingContent, Function2 footer,
            ItemState state, Paddings paddings, ComposableLambda block, int changed, int changed1, int defaults) {
        this.item = item;
        this.label = label;
        this.labelContent = labelContent;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors;
        this.alignment = alignment;
        this.expanded = expanded;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.supportingContent = supportingContent;
        this.footer = footer;
        this.state = state;
        this.paddings = paddings;
        this.block = block;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only the first mask gets bit 0; the o1 value is used for nothing beyond the null check
        // above.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // item is the receiver, not an argument: Content runs on it with the remaining stored
        // values, then the composer and the three integers.
        item.Content(label, labelContent, enabled, visible, colors, alignment, expanded, leadingContent,
                trailingContent, bottomContent, supportingContent, footer, state, paddings, block, composer, flags,
                flags1, defaults);
        return Unit.INSTANCE;
    }
}

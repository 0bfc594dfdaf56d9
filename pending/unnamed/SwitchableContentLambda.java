/*
 * Composable content lambda that, on each invocation, either emits a selectable control from its
 * captured state or skips. Variants 0 and 1 call SwitchableDefaults with identical arguments, and
 * any other variant calls TabDefaults.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;

public final class SwitchableContentLambda implements Function2 {
    public final ColorScheme items;
    public final Alignment2 option;
    public final boolean enabled;
    public final boolean selected;
    public final Shape modifier;
    public final int variant;

    public SwitchableContentLambda( boolean enabled,  boolean selected,  Alignment2 option,  ColorScheme items,  Shape modifier, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.selected = selected;
        this.option = option;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The variant fixed at construction picks the defaults object.
        switch (variant) {
            case 0: {
                Composer it = (Composer) o;
                int changed = ((Number) o2).intValue();

                // Compose's changed bits: a low-two-bit value of 2 means the caller reported no
                // change. For example, changed 2 gives active false and changed 3 gives active
                // true.
                boolean active = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) it;
                // Even with no reported change, the content is emitted unless the composer is
                // actually skipping. Only then does skipToGroupEnd reuse the previous output.
                if ((active || !composer.getSkipping())) {
                    SwitchableDefaults.INSTANCE.switchable(enabled, selected, option, null, items, modifier, 0.0F, 0.0F, composer, 100663296, 0xC8);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) o;
                int changed = ((Number) o2).intValue();

                boolean active = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) it;
                if ((active || !composer.getSkipping())) {
                    SwitchableDefaults.INSTANCE.switchable(enabled, selected, option, null, items, modifier, 0.0F, 0.0F, composer, 100663296, 0xC8);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Same skip logic, but it calls the tab defaults, which take no null slot and no float
            // arguments.
            default: {
                Composer it = (Composer) o;
                int changed = ((Number) o2).intValue();

                boolean active = (changed & 3) != 2;
                int dirty = changed & 1;
                Composer composer = (Composer) it;
                if ((active || !composer.getSkipping())) {
                    TabDefaults.INSTANCE.switchable(enabled, selected, option, items, modifier, composer, 114822144);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Composable body of a card-style button. When the call is not skipped, it resolves colors and
 * padding from the card defaults and the theme, then hands the click handler, modifier, enabled
 * flag, interaction source and a nested content lambda to a surface button. The nested lambda
 * receives the title, subtitle, style, size, badge color, icon and counter. The outer invoke
 * therefore draws only the surface, and the inner one draws the text and icon. It returns Unit, as
 * Compose content lambdas do.
 */
package unnamed;

import com.velvizo.android.icons.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;

public final class ContentCardContent implements Function2 {
    public final boolean fullWidth;
    public final float reservedWidth;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource alignment;
    public final String title;
    public final boolean selected;
    public final IconSpec titleStyle;
    public final String subtitle;
    public final Icon icon;
    public final CounterState counter;
    public final long badgeColor;
    public final ButtonSize buttonSize;

    public ContentCardContent(long badgeColor, boolean fullWidth, float reservedWidth, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource alignment, String title, boolean selected, IconSpec titleStyle, ButtonSize buttonSize, String subtitle, Icon icon, CounterState counter) {
        this.badgeColor = badgeColor;
        this.fullWidth = fullWidth;
        this.reservedWidth = reservedWidth;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.alignment = alignment;
        this.title = title;
        this.selected = selected;
        this.titleStyle = titleStyle;
        this.buttonSize = buttonSize;
        this.subtitle = subtitle;
        this.icon = icon;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object composer_raw, Object arg2) {
        Composer composer = (Composer) composer_raw;
        // Under Compose's changed-flag convention, low bits equal to 2 mean no argument changed.
        // If the composer also allows skipping, the earlier output is kept and nothing below runs.
        if ((((Number) arg2).intValue() & 3) == 2 && (((Composer) composer).getSkipping())) {
            ((Composer) composer).skipToGroupEnd();
        }
        else {
            PaddingValues fullWidthOrPadded = CardButtonDefaults.contentPadding;
            long color_value = ColorValue.transparent;
            long background_color = ((ThemeColors) ((Composer) composer).consume(WishlistScreenKt3.colorsLocal)).disabledContent();
            // Colors are built from transparent, the badge color, transparent again and the
            // theme's disabled-content color, in the order the card defaults take them. The
            // disabled-content color is read from the colors composition local.
            CardButtonColors surface_color = CardButtonDefaults.colors(color_value, this.badgeColor, color_value, background_color, composer, 0);
            PaddingValues modifier4x4;
            // Full-width cards use the fixed full-width padding. Other cards get only an end
            // padding, reduced by reservedWidth.
            if (this.fullWidth) {
                modifier4x4 = CardButtonDefaults.fullWidthPadding;
            }
            else {
                int flag = 0;
                int mask = 10;
                // The end padding is clamped at zero so a large reservedWidth cannot make it
                // negative. For example, with an end padding token of 16 and reservedWidth 20, 16
                // - 20 = -4 becomes 0.
                modifier4x4 = PaddingModifiers.paddingValues(((float) flag), 0.0f, RangesKt.coerceAtLeast(ButtonTokens.endPadding - this.reservedWidth, ((float) flag)), 0.0f, mask);
            }

            IconBorder icon_border = ColorFilter2.roundedShape(ButtonTokens.cornerRadius);
            Icon icon = this.icon;
            CounterState counte_state = this.counter;
            String title_Str = this.title;
            boolean selected = this.selected;
            IconSpec title_style = this.titleStyle;
            ButtonSize button_size = this.buttonSize;
            String subtitle_string = this.subtitle;
            long alex = this.badgeColor;
            // Fields are copied to locals and captured in a composable lambda created with a fixed
            // key, so the inner content keeps its identity across recompositions.
            ComposableLambda ticket_content = ComposableLambdaKt.composableLambda(composer, 1925594916, true, new TextButtonContent(title_Str, selected, title_style, button_size, subtitle_string, alex, icon, counte_state));
            IoUtils.surfaceButton(this.onClick, this.modifier, this.enabled, icon_border, surface_color, null, modifier4x4, this.alignment, ticket_content, composer, 905969664, 96);
        }

        return Unit.INSTANCE;
    }
}

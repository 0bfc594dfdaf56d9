package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextLabelComposable implements Function5 {
    public final String $label;
    public final float $fontSize;
    public final ListPrefixFormatter $resourceProvider;
    public final IconSpec $style;

    /**
     * The int argument is accepted but not stored.
     */
    public TextLabelComposable(ListPrefixFormatter listPrefixFormatter, String str, int i6, IconSpec iconSpec, float f6) {
        this.$resourceProvider = listPrefixFormatter;
        this.$label
                = str;
        this.$style
                = iconSpec;
        this.$fontSize
                = f6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int position = ((Number) obj).intValue();
        int count = ((Number) obj2).intValue();
        TextScope textScope = (TextScope) obj3;
        Composer composer = (Composer) obj4;
        int changed = ((Number) obj5).intValue();
        int flags;
        // Each argument has a two-bit slot in changed; an empty slot means the composer compares
        // the value itself and records 4 or 2 for position, 32 or 16 for count, 256 or 128 for
        // textScope.
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) composer).changedInt(position) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) composer).changedInt(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((ComposerImpl) composer).changedInstance(textScope) ? 256 : 128;
        }
        ComposerImpl composerImpl;
        // 0x493 equal to 1170 means every checked slot reports unchanged and bit 1 is clear; only
        // then may the composer skip.
        if ((flags & 0x493) == 1170 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextResource resource = TextResources.LABEL;
            if (textScope != null) {
                ComposeUtils2.htmlToPlainText(textScope, this.$label);
            }
            // The shown text is LABEL formatted with position and count.
            String text = this.$resourceProvider.format(resource, position, count);
            float bottomPadding = this.$fontSize;
            // Mask 7 leaves start, top and end at their defaults; only bottom takes fontSize.
            Modifier modifier = PaddingModifier.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            ComposeUiUtils3.styledText(text, this.$style, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, composer, 0, 131064);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableContentWrapper implements Function8 {


	@Override
	public final Object invoke(
			Object modifier, Object label, Object enabled, Object style, Object contentLambda,
			Object onClick, Object composer, Object changed) {
		Modifier modifier2 = (Modifier) modifier;
		String label2 = (String) label;
		boolean enabled2 = (Boolean) enabled;
		ContentStyle contentStyle = (ContentStyle) style;
		Function3 function3 = (Function3) contentLambda;
		Function0 function0 = (Function0) onClick;
		Composer composer2 = (Composer) composer;
		int changedFlags = (Integer) changed;
		// Each parameter has a slot in dirty. When the caller gave no bits for a slot, the
		// composer decides: the higher bit means changed and the lower bit means unchanged.
		int dirty = changedFlags | (((6 & changedFlags) == 0)
				? ((((ComposerImpl) composer2).changed(modifier2)) ? 4 : 2) : changedFlags);
		if ((changedFlags & 48) == 0) {
			boolean changed2 = ((ComposerImpl) composer2).changed(label2);
			if (changed2) {
				dirty |= 32;
			} else {
				dirty |= 16;
			}
		}
		if ((changedFlags & 384) == 0) {
			boolean changed3 = ((ComposerImpl) composer2).changed(enabled2);
			if (changed3) {
				dirty |= 256;
			} else {
				dirty |= 128;
			}
		}
		if ((changedFlags & 3072) == 0) {
			boolean changed4 = ((ComposerImpl) composer2).changed(contentStyle);
			if (changed4) {
				dirty |= 2048;
			} else {
				dirty |= 1024;
			}
		}
		if ((changedFlags & 24576) == 0) {
			boolean changed5 = ((ComposerImpl) composer2).changedInstance(function3);
			if (changed5) {
				dirty |= 16384;
			} else {
				dirty |= 8192;
			}
		}
		if ((changedFlags & 196608) == 0) {
			boolean changed6 = ((ComposerImpl) composer2).changedInstance(function0);
			if (changed6) {
				dirty |= 131072;
			} else {
				dirty |= 65536;
			}
		}
		// Skipping is possible only when the bits under mask 599187 equal exactly 599186. Any
		// changed slot, or bit 0, makes hasChanges true.
		boolean hasChanges = !((599187 & dirty) == 599186);
		if (((ComposerImpl) composer2).Q(dirty & 1, hasChanges)) {
			ContentComposables.Content(label2, enabled2, contentStyle, modifier2, function3, function0,
					(ComposerImpl) composer2,
					(((dirty << 9) & 7168) | ((dirty >> 3) & 1022) | (dirty & 57344) | (dirty & 458752)));
		} else {
			((ComposerImpl) composer2).skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds every argument of one Content call so the same call can be run again with a new composer.
 * All fields are passed through unchanged.
 */
public final class ActionLambda3 implements Function2 {
	
	public final Function1 onSelect;
	
	public final Modifier modifier;
	
	public final String label;
	
	public final String value;
	
	public final String placeholder;
	
	public final boolean enabled;
	
	public final int maxLines;
	
	public final Function0 onDismiss;
	
	public final Function0 onConfirm;
	
	public final Function0 onCancel;
	
	public final boolean isLoading;
	
	public final boolean isError;
	
	public final boolean isChecked;
	
	public final boolean isSelected;
	
	public final Function1 onChange;
	
	public final long color;
	
	public final int changed;
	
	public final int changedDefault;
	
	public final int defaultFlags;
	
	public ActionLambda3(Function1 onSelect, Modifier modifier, String label, String value, String placeholder, boolean enabled, int maxLines, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, boolean isLoading, boolean isError, boolean isChecked, boolean isSelected, Function1 onChange, long color, int changed, int changedDefault, int defaultFlags) {
		this.onSelect = onSelect;
		this.modifier = modifier;
		this.label = label;
		this.value = value;
		this.placeholder = placeholder;
		this.enabled = enabled;
		this.maxLines = maxLines;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
		this.isLoading = isLoading;
		this.isError = isError;
		this.isChecked = isChecked;
		this.isSelected = isSelected;
		this.onChange = onChange;
		this.color = color;
		this.changed = changed;
		this.changedDefault = changedDefault;
		this.defaultFlags = defaultFlags;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// The incoming int is unboxed and then ignored in favour of the stored flags. The lowest
		// bit is set on changed before spreading, changedDefault is spread as is, and defaultFlags
		// passes untouched.
		int spreadBits$1 = AppUtilsKt.spreadBits$1(this.changed | 1);
		int m = AppUtilsKt.spreadBits$1(this.changedDefault);
		ThemeProvider.Content(this.onSelect, this.modifier, this.label, this.value, this.placeholder, this.enabled, this.maxLines, this.onDismiss, this.onConfirm, this.onCancel, this.isLoading, this.isError, this.isChecked, this.isSelected, this.onChange, this.color, composer, spreadBits$1, m, this.defaultFlags);
		return Unit.INSTANCE;
	}
}

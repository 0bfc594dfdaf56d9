/*
 * Replays a single call of AppUtils.CarouselPager with a stored set of row arguments and Compose
 * change masks. The constructor captures the modifier, model, colors, flags, shape, style,
 * interaction holder, elevation, padding, text style and click callback. It also takes three
 * change masks. Each invoke hands all of these to CarouselPager together with the Composer it
 * receives, so that call can be run again with the same inputs. The second invoke argument is not
 * read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InfoRowComposable implements Function2 {
	public final Function1 onClick;
	public final InteractionHolder interaction;
	public final RowModel model;
	public final RowShape shape;
	public final Modifier modifier;
	public final RowColors colors;
	public final RowTextStyle textStyle;
	public final RowPadding padding;
	public final RowElevation elevation;
	public final RowStyle style;
	public final boolean checked;
	public final int changedFlags;
	public final int changedFlags1;
	public final int changedFlags2;
	public final boolean enabled;
	public final boolean selected;


	public InfoRowComposable(Modifier modifier, RowModel model, RowColors colors, boolean enabled, boolean selected, RowShape shape, boolean checked, RowStyle style, InteractionHolder interactionSource, RowElevation elevation, RowPadding padding, RowTextStyle textStyle, Function1 onClick, int changed, int changed1, int changed2) {
		super();
		this.modifier = modifier;
		this.model = model;
		this.colors = colors;
		this.enabled = enabled;
		this.selected = selected;
		this.shape = shape;
		this.checked = checked;
		this.style = style;
		this.interaction = interactionSource;
		this.elevation = elevation;
		this.padding = padding;
		this.textStyle = textStyle;
		this.onClick = onClick;
		this.changedFlags = changed;
		this.changedFlags1 = changed1;
		this.changedFlags2 = changed2;
	}


	/**
	 * Only the first mask has its lowest bit forced on before updateChangedFlags. The second mask
	 * goes through updateChangedFlags unchanged, and the third is passed raw.
	 */
	public Object invoke(Object obj, Object obj2) {
		int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		int spreadBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
		AppUtils.CarouselPager(
				this.modifier,
				this.model,
				this.colors,
				this.enabled,
				this.selected,
				this.shape,
				this.checked,
				this.style,
				this.interaction,
				this.elevation,
				this.padding,
				this.textStyle,
				this.onClick,
				(Composer) obj,
				spreadBits,
				spreadBits2,
				this.changedFlags2);
		// Returns Unit because it is a Function2 whose work is the composition side effect.
		return Unit.INSTANCE;
	}
}

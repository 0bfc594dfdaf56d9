/*
 * A two-variant composable lambda over one card. Variant 0 lays out the card's data list in a
 * column spaced by the theme's medium spacing. Any other variant draws the card's footer item
 * list. Both skip their body when the change bits equal 2 and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class PdpBrazeCardContentLambda implements Function2 {
	
	public final int variant;
	
	public final PdpBrazeDataBottomCard card;
	
	public PdpBrazeCardContentLambda(PdpBrazeDataBottomCard pdpBrazeDataBottomCard, int i) {
		this.variant = i;
		this.card = pdpBrazeDataBottomCard;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (variant) {
			case 0:
				Composer composer = (Composer) obj;
				// Only the low two bits of the change int count: 6 & 3 gives 2, which allows the
				// skip, while 5 & 3 gives 1, which does not.
				int intValue = ((Number) obj2).intValue() & 3;
				if (intValue == 2) {
					Composer composerImpl = (Composer) composer;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
						return Unit.INSTANCE;
	                }
				}
				HorizontalArrangement arrangement = Arrangement.HORIZONTAL_DEFAULT;
				ProvidableCompositionLocal shapesKey = LocalTheme.shapesLocal;
				Composer composerImpl = (Composer) composer;
				// The spacing comes from the value under shapesLocal, cast to DimensTokens, so
				// that local must hold one.
				SpacedAlignedArrangement ln = Arrangement.spacedBy(((DimensTokens)composerImpl.consume(shapesKey)).spacing.medium);
				ArrayList itemList = this.card.getBrazeData();
				SharedHelpers.CardListColumn(Modifier.Companion, ln, itemList, composer, 6);
				break;
			default:
				Composer composer2 = (Composer) obj;
				int intValue2 = ((Number) obj2).intValue() & 3;
				if (intValue2 == 2) {
					Composer composerImpl2 = (Composer) composer2;
					if (composerImpl2.getSkipping()) {
						composerImpl2.skipToGroupEnd();
						return Unit.INSTANCE;
	                }
				}
				FooterComposable.ItemList(this.card, (LazyItemScope) null, composer2, 0);
				break;
		}
		return Unit.INSTANCE;
	}
}

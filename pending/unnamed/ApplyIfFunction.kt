/*
 * Function object that applies the stored source and effect to a Modifier through
 * ModifierEffects.applyEffect; every variant value makes the same call.
 */
package unnamed

import androidx.compose.ui.Modifier

class ApplyIfFunction(
	val source: EffectSource,
	target: DefaultModifierEffect,
	val variant: Int,
) : Function1<Modifier, Modifier> {
	val target: ModifierEffect = target

	override fun invoke(modifier: Modifier): Modifier = when (variant) {
		0 -> ModifierEffects.applyEffect(modifier, source, target)
		else -> ModifierEffects.applyEffect(modifier, source, target)
	}
}

package unnamed

class ApplyIfFunction(
	val source: EffectSource,
	target: DefaultModifierEffect,
	val variant: Int,
) : Function1<UiModifier, UiModifier> {
	val target: ModifierEffect = target

	/**
	 * Every variant value leads to the same applyEffect call.
	 */
	override fun invoke(modifier: UiModifier): UiModifier = when (variant) {
		0 -> ModifierEffects.applyEffect(modifier, source, target)
		else -> ModifierEffects.applyEffect(modifier, source, target)
	}
}

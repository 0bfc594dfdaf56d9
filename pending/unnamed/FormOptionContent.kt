package unnamed

/**
 * Invoked with a content lambda, a composer and change bits; draws the given option's content with
 * fade, scale and selection semantics.
 */
class FormOptionContent(
    @JvmField val option: FormOption<*>,
    @JvmField val selectedOption: FormOption<*>,
    @JvmField val options: List<FormOption<*>>,
    @JvmField val colors: FormOptionColors,
    @JvmField val contentDescription: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(contentArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val content = contentArg as Function2<Any?, Any?, Any?>
        val composer = composerArg as lk4
        var changed = changedArg as Int
        // When neither bit of mask 6 is set, record 4 or 2 depending on the check of content.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as sk4).i(content)) 4 else 2
        }
        // Skips only when the bits under 0x13 equal exactly 18, e.g. 22 skips, 20 composes.
        val shouldCompose = (changed and 0x13) != 18
        val impl = composer as sk4
        if (impl.Q(changed and 1, shouldCompose)) {
            val option = this.option
            val isSelected = option == selectedOption
            val duration = if (isSelected) 150 else 75
            // With more than one option, the deselected one fades over 0–75 and the selected one
            // over 75–225, so they don't overlap.
            val delay = if (isSelected && OptionLists.resolve(options).size != 1) 75 else 0
            val fadeSpec = iqj(duration, delay, ss6.d)
            val callbackChanged = impl.i(option) or impl.i(colors)
            var callbackSlot = impl.N()
            val empty = kk4.a
            // Remembered slots are rebuilt only when empty or when one of their keys changed.
            if (callbackChanged || callbackSlot === empty) {
                callbackSlot = OptionCallback(19, option, colors)
                impl.k0(callbackSlot)
            }
            val onFinished = callbackSlot as Function0<*>
            var fadeSlot = impl.N()
            if (fadeSlot === empty) {
                // Seeded once at the opposite end from the target; later selection changes are
                // driven by the effect, not by reseeding.
                fadeSlot = xb5.a(if (!isSelected) 1.0f else 0.0f)
                impl.k0(fadeSlot)
            }
            val fade = fadeSlot as ab0
            val fadeChanged = impl.i(fade) or impl.h(isSelected) or impl.i(fadeSpec) or impl.g(onFinished)
            var fadeEffect = impl.N()
            if (fadeChanged || fadeEffect === empty) {
                fadeEffect = AnimatableEffect(fade, isSelected, fadeSpec, onFinished, null, 5)
                impl.k0(fadeEffect)
            }
            // Restarted whenever isSelected changes.
            ow6.d(impl, isSelected, fadeEffect as Function2<Any?, Any?, Any?>)
            val fadeState = fade.c
            val scaleSpec = iqj(duration, delay, ss6.a)
            var scaleSlot = impl.N()
            if (scaleSlot === empty) {
                // Selected content grows from 0.8; the other starts at full size.
                scaleSlot = xb5.a(if (isSelected) 0.8f else 1.0f)
                impl.k0(scaleSlot)
            }
            val scale = scaleSlot as ab0
            val scaleChanged = impl.i(scale) or impl.h(isSelected) or impl.i(scaleSpec)
            var scaleEffect = impl.N()
            if (scaleChanged || scaleEffect === empty) {
                val effect = AnimatableTargetEffect(scale, isSelected, scaleSpec, null, 19)
                impl.k0(effect)
                scaleEffect = effect
            }
            ow6.d(impl, isSelected, scaleEffect as Function2<Any?, Any?, Any?>)
            val scaleState = scale.c
            val scaleX = ((scaleState.c as gzh).value as Number).toFloat()
            // Same value as scaleX, so scaling is always uniform.
            val scaleY = ((scaleState.c as gzh).value as Number).toFloat()
            val alpha = ((fadeState.c as gzh).value as Number).toFloat()
            val layered = jl5.P(o5c.b, scaleX, scaleY, alpha, 0.0f, null, 131064)
            val semanticsChanged = impl.h(isSelected) or impl.g(contentDescription) or impl.i(option)
            var semanticsSlot = impl.N()
            if (semanticsChanged || semanticsSlot === empty) {
                semanticsSlot = SelectionSemantics(isSelected, contentDescription, option, 3)
                impl.k0(semanticsSlot)
            }
            val described = veh.c(layered, false, semanticsSlot as Function1<Any?, Any?>)
            val measurePolicy = j23.d(w8k.d, false)
            val keyHash = impl.T.hashCode()
            val locals = impl.m()
            val modifier = n8k.v(impl, described)
            val factory = sj4.b
            impl.d0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.n0()
            }
            tse.N(impl, measurePolicy, sj4.f)
            tse.N(impl, locals, sj4.e)
            val setKeyHash = sj4.g
            // The key hash is written only on first insertion or when the stored one differs.
            if (impl.S || impl.N() != keyHash) {
                w.x(keyHash, impl, keyHash, setKeyHash)
            }
            tse.N(impl, modifier, sj4.d)
            hpc.A(changed and 0xe, content, impl, true)
        } else {
            impl.T()
        }
        return Unit
    }
}

/*
 * Gathers several unrelated handlers that share a package. A view interaction is turned into an
 * event: parameters are built from the tracking event and both views, the _valueToSum entry is
 * rewritten in place as a number, and the bundle is then handed to a background executor, so
 * normalization must finish before the hand-off. A composable drives four animations from one
 * transition on the input phase: label progress, placeholder opacity, label color and content
 * color. It passes their current values to a content lambda, and its replace groups open and close
 * in a fixed order that recomposition depends on. The remaining members rewrap named registrar
 * components, read a color from JSON, and install a client plugin whose interceptor captures the
 * built holder.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.firebase.components.ComponentRegistrar
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.regex.Pattern
import androidx.compose.runtime.Composer

// Library copy of Facebook SDK codeless event logging (CodelessLoggingEventListener.logEvent, CodelessMatcher's _valueToSum normalization); called only by the SDK's codeless listeners copied in MappingClickListener/MappedTouchListener, out of the build: the build uses the library itself.
        @JvmStatic
        fun logMappedEvent(trackingEvent: TrackingEvent, rootView: View, hostView: View) {
            // If the crash shield has already flagged this class, the event is dropped without
            // logging; normalizeValueToSum keeps the same guard on its own instance.
            if (CrashShieldHandler.isObjectCrashing(GraphQlAdapter::class.java)) {
                return
            }
            // Any throwable from building, normalizing or posting goes to handleThrowable instead
            // of reaching the calling listener.
            try {
                val eventName = trackingEvent.eventName
                val bundle = EventParameterBuilder.buildParameters(trackingEvent, rootView, hostView)
                // This runs on the calling thread, so the bundle given to the executor already
                // holds the numeric _valueToSum and the _is_fb_codeless marker.
                KIND_0.normalizeValueToSum(bundle)
                // Only the hand-off happens here. ActionContext receives 11, the event name and
                // the prepared bundle, and it runs on the executor from ApplicationProvider.
                ApplicationProvider.getExecutor().execute(ActionContext(11, eventName, bundle))
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, GraphQlAdapter::class.java)
            }
        }

    fun normalizeValueToSum(bundle: Bundle) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // getString yields null when the key is missing, and in that case only the codeless
            // marker is added.
            val string = bundle.getString("_valueToSum")
            if (string != null) {
                // d stays 0.0 when no number is found or parsing fails, so a present but
                // unreadable value such as "free" becomes 0.0 rather than being removed.
                var d = 0.0
                // Finds the first run of optional signs, digits and dot- or comma-separated digit
                // groups. In "Total: 1,299.50 USD" the match is "1,299.50", which an English
                // locale parses to 1299.5.
                val matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8).matcher(string)
                if (matcher.find()) {
                    val strGroup = matcher.group(0)
                    var locale: Locale? = null
                    try {
                        // Any failure reading the app configuration leaves locale null, and
                        // Locale.getDefault() is used instead.
                        locale = ApplicationProvider.getApplicationContext().resources.configuration.locale
                    } catch (unused: Exception) {
                    }
                    try {
                        // The locale decides whether '.' or ',' separates decimals, so the same
                        // matched text can give different values on differently configured
                        // devices; a ParseException leaves d at 0.0.
                        d = NumberFormat.getNumberInstance(locale ?: Locale.getDefault()).parse(strGroup).toDouble()
                    } catch (unused: ParseException) {
                    }
                }
                // The string is replaced under the same key by a double.
                bundle.putDouble("_valueToSum", d)
            }
            // The marker is added whenever no exception occurred, whether or not _valueToSum was
            // present.
            bundle.putString("_is_fb_codeless", "1")
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }

// Library copy of Compose material3 TextFieldTransitionScope (the text field's animated label/colour transition, internal in material3; TransitionDecorator), out of the build: the build uses the library itself.
    override fun drawSwitchTrack(
        phase: TextFieldInputPhase,
        focusedColor: Long,
        unfocusedColor: Long,
        phaseColor: PhaseColorLambda,
        showLabel: Boolean,
        content: DecorationContentLambda,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        // Paired with endRestartGroup at the end, which both the composing and the skipping path
        // reach.
        composerImpl.startRestartGroup(509439888)
        // Each of the five checked parameters adds one of two bit values, depending on whether the
        // composer reports it changed, and these are merged with the caller's changed flags.
        val dirty = changed or (if (composerImpl.changed(phase.ordinal)) 4 else 2) or
            (if (composerImpl.changed(focusedColor)) 32 else 16) or
            (if (composerImpl.changed(unfocusedColor)) 256 else 128) or
            (if (composerImpl.changedInstance(phaseColor)) 2048 else 1024) or
            (if (composerImpl.changed(showLabel)) 16384 else 8192)
        // The body is skipped only when the masked bits equal the fixed value and the composer is
        // skipping; skipToGroupEnd then keeps what was emitted last time.
        if (((0x12493 and dirty) != 74898 || !composerImpl.skipping)) {
            // One transition keyed by phase feeds all four animations, so they share timing and
            // always aim at the same phase.
            val transition = TransitionApi.updateTransition(phase, "TextFieldInputState", composerImpl, (dirty and 0xe) or 0x30, 0)
            val currentState = transition.currentStateHolder
            val targetSnapshot = transition.targetState as SnapshotState
            val floatConverter = Converters.floatConverter

            // Label progress
            val currentLabelPhase = currentState.readState() as TextFieldInputPhase
            // Each phase mapping sits in its own replace group that is closed right after it, and
            // the same key wraps the mapping for the current phase and for the target phase.
            composerImpl.startReplaceGroup(389927550)
            // Label progress is 0 only for UNFOCUSED_EMPTY and 1 otherwise. Focusing an empty
            // field animates 0 to 1, while leaving a filled field stays at 1 to 1.
            val initialLabelProgress = when (currentLabelPhase) {
                TextFieldInputPhase.FOCUSED -> 1.0f
                TextFieldInputPhase.UNFOCUSED_EMPTY -> 0.0f
                TextFieldInputPhase.UNFOCUSED_NOT_EMPTY -> 1.0f
            }
            composerImpl.endReplaceGroup()
            val targetLabelPhase = targetSnapshot.value as TextFieldInputPhase
            composerImpl.startReplaceGroup(389927550)
            val targetLabelProgress = when (targetLabelPhase) {
                TextFieldInputPhase.FOCUSED -> 1.0f
                TextFieldInputPhase.UNFOCUSED_EMPTY -> 0.0f
                TextFieldInputPhase.UNFOCUSED_NOT_EMPTY -> 1.0f
            }
            composerImpl.endReplaceGroup()
            transition.getSegment()
            composerImpl.startReplaceGroup(-883519390)
            // A 150 ms tween with no delay; the label color and content color animations use the
            // same timing.
            val labelSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.endReplaceGroup()
            val labelAnimation = TransitionApi.createAnimation(transition, initialLabelProgress, targetLabelProgress, labelSpec, floatConverter, composerImpl, 196608)

            // Placeholder opacity
            val placeholderSpecLambda = SpecLambda(25)
            val currentPlaceholderPhase = currentState.readState() as TextFieldInputPhase
            composerImpl.startReplaceGroup(1246942589)
            // Opacity for UNFOCUSED_EMPTY depends on showLabel: 0 when a label is shown and 1 when
            // it is not. With showLabel false, going from FOCUSED to UNFOCUSED_EMPTY stays at 1.
            val initialPlaceholderOpacity = when (currentPlaceholderPhase) {
                TextFieldInputPhase.FOCUSED -> 1.0f
                TextFieldInputPhase.UNFOCUSED_EMPTY -> if (showLabel) 0.0f else 1.0f
                TextFieldInputPhase.UNFOCUSED_NOT_EMPTY -> 0.0f
            }
            composerImpl.endReplaceGroup()
            val targetPlaceholderPhase = targetSnapshot.value as TextFieldInputPhase
            composerImpl.startReplaceGroup(1246942589)
            val targetPlaceholderOpacity = when (targetPlaceholderPhase) {
                TextFieldInputPhase.FOCUSED -> 1.0f
                TextFieldInputPhase.UNFOCUSED_EMPTY -> if (showLabel) 0.0f else 1.0f
                TextFieldInputPhase.UNFOCUSED_NOT_EMPTY -> 0.0f
            }
            composerImpl.endReplaceGroup()
            // Unlike the other three animations, this one takes its timing from
            // placeholderSpecLambda, evaluated for the transition's current segment.
            val placeholderAnimation = TransitionApi.createAnimation(
                transition, initialPlaceholderOpacity, targetPlaceholderOpacity,
                placeholderSpecLambda.invoke(transition.getSegment(), composerImpl, 0) as FiniteSpec,
                floatConverter, composerImpl, 196608
            )

            // Label color
            val targetColorPhase = targetSnapshot.value as TextFieldInputPhase
            composerImpl.startReplaceGroup(-2001931362)
            // Only FOCUSED gives focusedColor; both unfocused phases give unfocusedColor.
            val targetLabelColor = when (targetColorPhase) {
                TextFieldInputPhase.FOCUSED -> focusedColor
                else -> unfocusedColor
            }
            composerImpl.endReplaceGroup()
            // The converter depends on the color space of the target color and is remembered. A
            // new one is built only when that space changes or nothing has been remembered yet
            // (Composer.Empty).
            val labelColorSpace = ColorValue.colorSpaceOf(targetLabelColor)
            val labelSpaceChanged = composerImpl.changed(labelColorSpace)
            var labelConverter = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (labelSpaceChanged || labelConverter === empty) {
                labelConverter = ColorConverters.converterForSpace.invoke(labelColorSpace) as VectorConverter
                composerImpl.updateRememberedValue(labelConverter)
            }
            val labelColorConverter = labelConverter as VectorConverter
            val currentColorPhase = currentState.readState() as TextFieldInputPhase
            composerImpl.startReplaceGroup(-2001931362)
            val initialColor = when (currentColorPhase) {
                TextFieldInputPhase.FOCUSED -> focusedColor
                else -> unfocusedColor
            }
            composerImpl.endReplaceGroup()
            val initialLabelColor = ColorValue(initialColor)
            val targetColorPhaseAgain = targetSnapshot.value as TextFieldInputPhase
            composerImpl.startReplaceGroup(-2001931362)
            val targetColor = when (targetColorPhaseAgain) {
                TextFieldInputPhase.FOCUSED -> focusedColor
                else -> unfocusedColor
            }
            composerImpl.endReplaceGroup()
            val targetLabelColorValue = ColorValue(targetColor)
            transition.getSegment()
            composerImpl.startReplaceGroup(-2017811095)
            val colorSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.endReplaceGroup()
            val labelColorAnimation = TransitionApi.createAnimation(transition, initialLabelColor, targetLabelColorValue, colorSpec, labelColorConverter, composerImpl, 196608)

            // Content color provided by the caller per phase
            val contentFlags = (dirty and 0x1c00) or 0x180
            // The content converter is picked from the color space of phaseColor for the target
            // phase and is remembered in the same way as the label converter.
            val contentColorSpace = ColorValue.colorSpaceOf(
                (phaseColor.invoke(targetSnapshot.value, composerImpl, (contentFlags shr 6) and 0x70) as ColorValue).packed
            )
            val contentSpaceChanged = composerImpl.changed(contentColorSpace)
            var contentConverter = composerImpl.rememberedValue()
            if (contentSpaceChanged || contentConverter === empty) {
                contentConverter = ColorConverters.converterForSpace.invoke(contentColorSpace) as VectorConverter
                composerImpl.updateRememberedValue(contentConverter)
            }
            val contentColorConverter = contentConverter as VectorConverter
            val currentValue = currentState.readState()
            val contentInvokeFlags = ((((contentFlags shl 3) and 0xe000) or 0xc00) shr 9) and 0x70
            // phaseColor is invoked again for the current phase and for the target phase, giving
            // the animation's start and end colors.
            val initialContentColor = phaseColor.invoke(currentValue, composerImpl, contentInvokeFlags)
            val targetContentColor = phaseColor.invoke(targetSnapshot.value, composerImpl, contentInvokeFlags)
            transition.getSegment()
            composerImpl.startReplaceGroup(-1176639650)
            val contentSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.endReplaceGroup()
            val contentColorAnimation = TransitionApi.createAnimation(transition, initialContentColor, targetContentColor, contentSpec, contentColorConverter, composerImpl, 196608)

            // content receives, in this order, label progress, label color, content color and
            // placeholder opacity, each read from its animation at this moment.
            val labelProgress = (labelAnimation.value as Number).toFloat()
            val labelColorValue = (labelColorAnimation.value as ColorValue).packed
            val labelColor = ColorValue(labelColorValue)
            val contentColorValue = (contentColorAnimation.value as ColorValue).packed
            content.invoke(
                labelProgress, labelColor, ColorValue(contentColorValue),
                (placeholderAnimation.value as Number).toFloat(), composerImpl, 24576
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a restart scope exists, its update block stores this instance and the original
        // arguments, including the unmodified changed value, so a later recomposition replays the
        // call.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TransitionRestartBlock(this, phase, focusedColor, unfocusedColor, phaseColor, showLabel, content, changed)
        }
    }

// Library copy of Firebase components' ComponentMonitor.processRegistrar (RegistrarProcessor), out of the build: the build uses the library itself.
    override fun wrapComponents(registrar: ComponentRegistrar): List<RegisteredComponent> {
        // A new list is returned in registrar order, and the registrar's own list is left
        // untouched.
        val list = ArrayList<RegisteredComponent>()
        for (component in registrar.components as List<RegisteredComponent>) {
            var current = component
            val name = current.name
            // A named component is rebuilt with every field copied and its factory replaced by a
            // ComponentFactoryWrapper around the original component and its name; unnamed
            // components are added unchanged.
            if (name != null) {
                val factory = ComponentFactoryWrapper(current, 1, name)
                current = RegisteredComponent(
                    name, current.providedTypes, current.dependencies, current.instantiation,
                    current.componentType, factory, current.publishedEvents
                )
            }
            list.add(current)
        }
        return list
    }

// Library copy of Lottie ColorParser.parse (JsonValueParser), out of the build: the build uses the library itself.
    // Accepts color components either in 0..1 or in 0..255
    @Throws(JsonReadException::class)
    override fun readColor(reader: JsonReader, f: Float): Any {
        // Values can come wrapped in an array or as bare consecutive numbers; endArray is called
        // only when beginArray was.
        val isArray = reader.peek() == TokenType.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // Alpha is optional and defaults to 1.0 when the next token is not a number.
        var alpha = if (reader.peek() == TokenType.NUMBER) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // The scale is judged by red, green and blue only. If all three are at most 1.0 they are
        // read as fractions and multiplied by 255, so [1, 0.5, 0] becomes 255, 127.5, 0. Alpha is
        // scaled only when it is also at most 1.0.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt truncates, so 127.5 is passed on as 127.
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

// Library copy of a Ktor client built-in plugin's HttpClientPlugin companion (GraphQlAdapter key, installPlugin, buildPlugin; HttpClientHolder is that plugin's class), out of the build: the build uses the library itself.
    override val key: PluginKey
        get() = HttpClientHolder.KEY

    /**
     * The interceptor registered on the install phase captures both the holder and the scope.
     */
    override fun installPlugin(plugin: Any, scope: ClientScope) {
        val holder = plugin as HttpClientHolder
        scope.pipeline.intercept(PipelinePhases.installPhase, BookingStateCoroutine2(holder, scope, null, 6))
    }

    override fun buildPlugin(block: Function1<Any?, Any?>): Any {
        block.invoke(FormatsBuilder(29))
        return HttpClientHolder()
    }

package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.google.firebase.components.ComponentRegistrar
import java.io.ByteArrayInputStream
import java.text.NumberFormat
import java.text.ParseException
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern
import androidx.compose.runtime.Composer

/**
 * Multi-purpose adapter; [kind] selects the behaviour of the GraphQL read/write methods.
 */
class GraphQlAdapter(@JvmField val kind: Int) : OperationAdapter, RegistrarProcessor, ValueAdapter, JsonValueParser,
    TransitionDecorator, ValueFactory {

    /**
     * There is one shared instance per kind. The GraphQL methods dispatch on kind.
     */
    companion object {
        @JvmField val KIND_0 = GraphQlAdapter(0)
        @JvmField val KIND_1 = GraphQlAdapter(1)
        @JvmField val KIND_2 = GraphQlAdapter(2)
        @JvmField val KIND_3 = GraphQlAdapter(3)
        @JvmField val KIND_4 = GraphQlAdapter(4)
        @JvmField val KIND_5 = GraphQlAdapter(5)
        @JvmField val KIND_6 = GraphQlAdapter(6)
        @JvmField val KIND_7 = GraphQlAdapter(7)
        @JvmField val KIND_8 = GraphQlAdapter(8)
        @JvmField val KIND_9 = GraphQlAdapter(9)
        @JvmField val KIND_10 = GraphQlAdapter(10)
        @JvmField val KIND_11 = GraphQlAdapter(11)
        @JvmField val KIND_12 = GraphQlAdapter(12)
        @JvmField val KIND_13 = GraphQlAdapter(13)
        @JvmField val KIND_14 = GraphQlAdapter(14)
        @JvmField val KIND_15 = GraphQlAdapter(15)
        @JvmField val KIND_16 = GraphQlAdapter(16)
        @JvmField val KIND_17 = GraphQlAdapter(17)
        @JvmField val KIND_18 = GraphQlAdapter(18)

        @JvmStatic
        fun decodeImageDataUrl(str: String): ByteArrayInputStream {
            // The expected form is "data:image/<type>;base64,<payload>". Anything else is rejected
            // before decoding.
            if (!str.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            var commaIndex = str.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            // Only the header before the first comma is checked for ";base64".
            if (!str.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            // Skip the comma itself, so only the payload is decoded.
            commaIndex++
            val bytes = Base64.decode(str.substring(commaIndex), 0)
            return ByteArrayInputStream(bytes)
        }

        @JvmStatic
        fun logMappedEvent(trackingEvent: TrackingEvent, rootView: View, hostView: View) {
            // Once this class is tracked, the call does nothing.
            if (CrashShieldHandler.isObjectCrashing(GraphQlAdapter::class.java)) {
                return
            }
            try {
                val eventName = trackingEvent.eventName
                val bundle = EventParameterBuilder.buildParameters(trackingEvent, rootView, hostView)
                // The bundle is normalized before it is handed to the executor, so the queued task
                // sees the numeric value.
                KIND_0.normalizeValueToSum(bundle)
                ApplicationProvider.getExecutor().execute(ActionContext(11, eventName, bundle))
            } catch (th: Throwable) {
                // Failures are reported, never rethrown to the caller.
                CrashShieldHandler.handleThrowable(th, GraphQlAdapter::class.java)
            }
        }
    }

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
        composerImpl.startRestartGroup(509439888)
        val dirty = changed or (if (composerImpl.changed(phase.ordinal)) 4 else 2) or
            (if (composerImpl.changed(focusedColor)) 32 else 16) or
            (if (composerImpl.changed(unfocusedColor)) 256 else 128) or
            (if (composerImpl.changedInstance(phaseColor)) 2048 else 1024) or
            (if (composerImpl.changed(showLabel)) 16384 else 8192)
        // Each parameter owns a 3-bit slot in dirty (4 means changed, 2 means same), and the mask
        // also covers the content slot reached only through changed. The body is skipped only when
        // every slot reads "same" and bit 0, the force flag, is clear, which is the value 74898.
        if (((0x12493 and dirty) != 74898 || !composerImpl.skipping)) {
            val transition = TransitionApi.updateTransition(phase, "TextFieldInputState", composerImpl, (dirty and 0xe) or 0x30, 0)
            val currentState = transition.currentStateHolder
            val targetSnapshot = transition.targetState as SnapshotState
            val floatConverter = Converters.floatConverter

            // Label progress
            val currentLabelPhase = currentState.readState() as TextFieldInputPhase
            composerImpl.startReplaceGroup(389927550)
            // Progress is 1 when the label floats, that is when focused or holding text, and 0
            // only for an empty unfocused field.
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
            // All four animations share a 150 ms tween, so label, placeholder and colors move in
            // step.
            val labelSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.endReplaceGroup()
            val labelAnimation = TransitionApi.createAnimation(transition, initialLabelProgress, targetLabelProgress, labelSpec, floatConverter, composerImpl, 196608)

            // Placeholder opacity
            val placeholderSpecLambda = SpecLambda(25)
            val currentPlaceholderPhase = currentState.readState() as TextFieldInputPhase
            composerImpl.startReplaceGroup(1246942589)
            // With a label, an empty unfocused field shows the label in place of the placeholder,
            // so opacity is 0. Without a label the placeholder stays visible.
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
            val placeholderAnimation = TransitionApi.createAnimation(
                transition, initialPlaceholderOpacity, targetPlaceholderOpacity,
                placeholderSpecLambda.invoke(transition.getSegment(), composerImpl, 0) as FiniteSpec,
                floatConverter, composerImpl, 196608
            )

            // Label color
            val targetColorPhase = targetSnapshot.value as TextFieldInputPhase
            composerImpl.startReplaceGroup(-2001931362)
            val targetLabelColor = when (targetColorPhase) {
                TextFieldInputPhase.FOCUSED -> focusedColor
                else -> unfocusedColor
            }
            composerImpl.endReplaceGroup()
            val labelColorSpace = ColorValue.colorSpaceOf(targetLabelColor)
            val labelSpaceChanged = composerImpl.changed(labelColorSpace)
            var labelConverter = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A converter works for a single color space. It is rebuilt when the target color's
            // space changes, or on first composition when nothing has been remembered yet.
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
            val contentColorSpace = ColorValue.colorSpaceOf(
                (phaseColor.invoke(targetSnapshot.value, composerImpl, (contentFlags shr 6) and 0x70) as ColorValue).packed
            )
            val contentSpaceChanged = composerImpl.changed(contentColorSpace)
            var contentConverter = composerImpl.rememberedValue()
            // The content converter is rebuilt on the same terms as the label converter, here
            // keyed by the space of the caller's target color.
            if (contentSpaceChanged || contentConverter === empty) {
                contentConverter = ColorConverters.converterForSpace.invoke(contentColorSpace) as VectorConverter
                composerImpl.updateRememberedValue(contentConverter)
            }
            val contentColorConverter = contentConverter as VectorConverter
            val currentValue = currentState.readState()
            val contentInvokeFlags = ((((contentFlags shl 3) and 0xe000) or 0xc00) shr 9) and 0x70
            val initialContentColor = phaseColor.invoke(currentValue, composerImpl, contentInvokeFlags)
            val targetContentColor = phaseColor.invoke(targetSnapshot.value, composerImpl, contentInvokeFlags)
            transition.getSegment()
            composerImpl.startReplaceGroup(-1176639650)
            val contentSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.endReplaceGroup()
            val contentColorAnimation = TransitionApi.createAnimation(transition, initialContentColor, targetContentColor, contentSpec, contentColorConverter, composerImpl, 196608)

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
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // On recomposition the scope re-enters this function with the same arguments and the
            // original changed flags.
            scope.updateBlock = TransitionRestartBlock(this, phase, focusedColor, unfocusedColor, phaseColor, showLabel, content, changed)
        }
    }

    override fun wrapComponents(registrar: ComponentRegistrar): List<RegisteredComponent> {
        val list = ArrayList<RegisteredComponent>()
        // Output keeps registrar order. Only named components get wrapped, and unnamed ones pass
        // through unchanged.
        for (component in registrar.components as List<RegisteredComponent>) {
            var current = component
            val name = current.name
            if (name != null) {
                // The wrapper takes the original component and its name. All other fields are
                // copied into the replacement.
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

    // Accepts color components either in 0..1 or in 0..255
    @Throws(JsonReadException::class)
    override fun readColor(reader: JsonReader, f: Float): Any {
        // Components may arrive inside an array or as bare consecutive numbers.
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
        // Values count as 0..1 only when red, green and blue are all at most 1.0. For example [1,
        // 0.5, 0, 1] becomes argb(255, 255, 127, 0). Alpha is scaled separately, so an alpha
        // already above 1 is kept as is.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // Each component is truncated by toInt, not rounded.
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    fun normalizeValueToSum(bundle: Bundle) {
        // The instance is checked against the tracker as well, and a tracked one returns without
        // touching the bundle.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val string = bundle.getString("_valueToSum")
            if (string != null) {
                var d = 0.0
                // Flag 8 is Pattern.MULTILINE. Only the first number-like run is taken, so "Total:
                // 1,234.50 USD" yields "1,234.50", which is 1234.5 under an English locale.
                val matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8).matcher(string)
                if (matcher.find()) {
                    val strGroup = matcher.group(0)
                    var locale: Locale? = null
                    try {
                        locale = ApplicationProvider.getApplicationContext().resources.configuration.locale
                    } catch (unused: Exception) {
                    }
                    try {
                        // The app's configured locale decides which of ',' and '.' is the decimal
                        // mark. If reading it fails, the JVM default locale is used. A
                        // ParseException leaves d at 0.0.
                        d = NumberFormat.getNumberInstance(locale ?: Locale.getDefault()).parse(strGroup).toDouble()
                    } catch (unused: ParseException) {
                    }
                }
                // The string under _valueToSum is always replaced by a double, and it becomes 0.0
                // when no number is found or parsing fails.
                bundle.putDouble("_valueToSum", d)
            }
            // This flag is set on every bundle, whether or not _valueToSum was present.
            bundle.putString("_is_fb_codeless", "1")
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }

    override fun read(reader: SimpleJsonReader, customScalarAdapters: SimpleScalarAdapters): Any {
        // Boolean scalar: reads exactly one boolean token.
        return reader.nextBoolean()
    }

    override fun write(writer: SimpleJsonWriter, customScalarAdapters: SimpleScalarAdapters, value: Any?) {
        // A non-Boolean value fails the cast.
        val booleanValue = value as Boolean
        writer.booleanValue(booleanValue)
    }

    override fun createEmptyValue(): Any {
        // The empty value is a ResponseValue holding true.
        return ResponseValue(true)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        when (this.kind) {
            2 -> {
                val input = value as UpdateTravellersInput
                writer.name("bookingItemId")
                val bookingItemId = input.bookingItemId
                val removeTravellers = input.removeTravellers
                // bookingItemId is required and is always written before the optional lists.
                writer.value(bookingItemId)
                val newTravellers = input.newTravellers
                // Optional fields are written only when present, and a present value may still be
                // null. Absent fields are left out of the object entirely.
                if (newTravellers is Optional.Present) {
                    writer.name("newTravellers")
                    FieldAdapter.newTravellerAdapter.obj(false).nullable().list().present()
                        .toJson(writer, customScalarAdapters, newTravellers)
                }
                if (removeTravellers is Optional.Present) {
                    writer.name("removeTravellers")
                    FieldAdapter(29).nullable().list().present()
                        .toJson(writer, customScalarAdapters, removeTravellers)
                }
            }
            3 -> {
                // The value type has no instances, so only null can reach here
                if (value != null) {
                    throw ClassCastException()
                }
                throw NullPointerException("value")
            }
            5 -> {
                val input = value as DemandDriverInput
                val customReason = input.customReason
                writer.name("demandDriverId")
                // demandDriverIds is required and always written as a list. customReason is
                // optional and may be null.
                FieldAdapter(29).list().present().toJson(writer, customScalarAdapters, input.demandDriverIds)
                if (customReason is Optional.Present) {
                    writer.name("customReason")
                    AdapterKit.nullableTextAdapter.present().toJson(writer, customScalarAdapters, customReason)
                }
            }
            6 -> {
                // The value type has no instances, so only null can reach here
                if (value != null) {
                    throw ClassCastException()
                }
                throw NullPointerException("value")
            }
            7 -> {
                val enumValue = value as GraphQlEnumKind7
                writer.value(enumValue.rawValue)
            }
            8 -> {
                val groupListingType = value as GroupListingType
                writer.value(groupListingType.rawValue)
            }
            9 -> {
                val input = value as PageInput
                writer.name("limit")
                val intAdapter = IntAdapter
                // This writes the limit value, then emits the "offset" name that the next line
                // fills.
                AdapterWriteHelpers.writeValueThenName(input.limit, intAdapter, writer, customScalarAdapters, "offset")
                intAdapter.toJson(writer, customScalarAdapters, input.offset)
            }
            11 -> {
                val authorPageType = value as GQLAuthorPageType
                writer.value(authorPageType.rawValue)
            }
            12 -> {
                val input = value as MinutesRangeInput
                val fromMinutes = input.fromMinutes
                val toMinutes = input.toMinutes
                if (fromMinutes is Optional.Present) {
                    writer.name("fromMinutes")
                    // fromMinutes and toMinutes are each omitted when absent and may be null when
                    // present.
                    NullableIntAdapter.present().toJson(writer, customScalarAdapters, input.fromMinutes as Optional.Present<*>)
                }
                if (toMinutes is Optional.Present) {
                    writer.name("toMinutes")
                    NullableIntAdapter.present().toJson(writer, customScalarAdapters, toMinutes)
                }
            }
            13 -> {
                val enumValue = value as GraphQlEnumKind13
                writer.value(enumValue.rawValue)
            }
            14 -> {
                val enumValue = value as GraphQlEnumKind14
                writer.value(enumValue.rawValue)
            }
            15 -> {
                val input = value as ContinueUrlInput
                writer.name("continueUrl")
                val continueUrl = input.continueUrl
                // The URL goes out as its string form.
                writer.value(continueUrl.toString())
                writer.name("email")
                StringAdapter.toJson(writer, customScalarAdapters, input.email)
            }
            else -> {
                // Every kind without its own case lands here and must carry a VisitInput,
                // otherwise the cast throws.
                val input = value as VisitInput
                writer.name("entityId")
                val entityId = input.entityId
                // This writes entityId, then the "visitedAt" name whose value follows.
                InputWriteHelpers.writeCheckedThenName(entityId, "value", writer, entityId, "visitedAt")
                val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                val visitedAt = input.visitedAt
                // visitedAt is serialized with ISO_OFFSET_DATE_TIME, so the offset is part of the
                // string.
                writer.value(FormatHelpers.formatChecked(customScalarAdapters, "customScalarAdapters", visitedAt, "value", formatter))
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        when (kind) {
            // Input-object kinds can only be written. Reading one always throws.
            2 -> throw throw IllegalStateException("Input type used in output position")
            3 -> throw throw IllegalStateException("Input type used in output position")
            5 -> throw throw IllegalStateException("Input type used in output position")
            6 -> throw throw IllegalStateException("Input type used in output position")
            7 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GraphQlEnumKind7? = null
                for (entry in GraphQlEnumKind7.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                // Raw values not matched by any entry map to UNKNOWN__ rather than failing, so
                // unseen server values still parse.
                return match ?: GraphQlEnumKind7.UNKNOWN__
            }
            8 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GroupListingType? = null
                for (entry in GroupListingType.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GroupListingType.UNKNOWN__
            }
            9 -> throw throw IllegalStateException("Input type used in output position")
            11 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GQLAuthorPageType? = null
                for (entry in GQLAuthorPageType.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GQLAuthorPageType.UNKNOWN__
            }
            12 -> throw throw IllegalStateException("Input type used in output position")
            13 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GraphQlEnumKind13? = null
                for (entry in GraphQlEnumKind13.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GraphQlEnumKind13.UNKNOWN__
            }
            14 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GraphQlEnumKind14? = null
                for (entry in GraphQlEnumKind14.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GraphQlEnumKind14.UNKNOWN__
            }
            15 -> throw throw IllegalStateException("Input type used in output position")
            else -> throw throw IllegalStateException("Input type used in output position")
        }
    }
}

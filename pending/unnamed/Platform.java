/*
 * Gathers many small roles in one class and picks among them by the int kind fixed at
 * construction. The public constants use kinds 1 to 17 except 7 and 11, and getInstance lazily
 * makes a shared kind-7 object under LOCK. writeValue, readValue, getStreamType and toString
 * branch on kind, while every other interface method behaves the same for all instances. The roles
 * include JSON adapters that write input objects field by field and map enum raw strings both ways
 * with an UNKNOWN__ fallback, a JSON file serializer for SessionConfigs with its stream opening
 * and closing, and a length-prefixed codeword writer for a run of characters. Static helpers build
 * check outcomes from a selector, prefix log tags and scan a query string for a customer id.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import com.inmobile.InMobileException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import runtime.FeatureFlags;

public class Platform implements EncoderEngine, FileStreamOpener, ValueCodec, SessionSerializer, TokenEndpoint, ByteSlicer, ListSupplier, GraphqlValueAdapter, PlatformComponent, PlatformService, PlatformHandler {
    /**
     * Filled lazily by getInstance while it holds LOCK; volatile, so the stored object is visible
     * to every thread that reads the field.
     */
    public static volatile Platform instance;
    /**
     * Each constant's kind picks its branch in writeValue; for example, kind 1 writes
     * itineraryItemId, bookingChange and quotation in that order.
     */
    public static final Platform BOOKING_CHANGE_INPUT_ADAPTER = new Platform(1);
    public static final Platform UNINSTANTIABLE_INPUT_ADAPTER = new Platform(2);
    public static final Platform RAW_VALUE_OPTION_ADAPTER = new Platform(3);
    public static final Platform DATE_RANGE_INPUT_ADAPTER = new Platform(4);
    public static final Platform DEVICE_LOCATION_INPUT_ADAPTER = new Platform(5);
    /**
     * Kinds 6, 9, 13, 14 and 17 have no case of their own in writeValue, so they take its default
     * branch and write a PlatformTypeInput name.
     */
    public static final Platform INSTANCE_6 = new Platform(6);
    /**
     * Monitor that getInstance holds while it checks and sets instance, so two first callers
     * cannot each create a separate object.
     */
    public static final Object LOCK = new Object();
    /**
     * Kind 8 changes only toString, which returns a fixed class-name string for this constant.
     */
    public static final Platform NULL_REQUEST_DATA = new Platform(8);
    public static final Platform INSTANCE_9 = new Platform(9);
    public static final Platform RAW_VALUE_CHOICE_ADAPTER = new Platform(10);
    public static final Platform REVIEW_REPORT_INPUT_ADAPTER = new Platform(12);
    public static final Platform INSTANCE_13 = new Platform(13);
    public static final Platform INSTANCE_14 = new Platform(14);
    /**
     * All five fields are null; getDefaultValue returns this one shared object whenever a default
     * SessionConfigs is asked for.
     */
    public static final SessionConfigs DEFAULT_SESSION_CONFIGS = new SessionConfigs(null, null, null, null, null);
    public static final Platform DEEP_LINK_TAG_INPUT_ADAPTER = new Platform(15);
    public static final Platform INVITATION_INPUT_ADAPTER = new Platform(16);
    public static final Platform INSTANCE_17 = new Platform(17);

    // Selects which role this instance plays in the switching methods below.
    public final int kind;

    public Platform(int i) {
        this.kind = i;
    }

    // The selector is reduced by a runtime key before dispatching.
    public static CheckOutcome createResult(int code, Object... args) {
        // After the reduction, cases 1 to 8 each read args[0] as one fixed type, except 5 and 8,
        // which ignore args and return shared outcomes. Any other remainder, including a negative
        // one, returns null. For example, a remainder of 3 needs a String in args[0] and wraps it
        // in a MessageOutcome.
        switch (code % (FeatureFlags.dispatchKey() ^ 0x8ee9e2a7)) {
            case 1: {
                ResultSummary constraint = (ResultSummary) args[0];
                return new ConstraintOutcome(constraint);
            }
            case 2: {
                Disclosure disclosure = (Disclosure) args[0];
                return new DisclosureOutcome(disclosure);
            }
            case 3: {
                String message = (String) args[0];
                return new MessageOutcome(message);
            }
            case 4: {
                Throwable throwable = (Throwable) args[0];
                if (throwable instanceof InMobileException) {
                    return new InMobileErrorOutcome((InMobileException) throwable);
                }
                // Any throwable other than an InMobileException becomes a plain message built from
                // its Kotlin simple class name, ": " and its message.
                return new MessageOutcome(Texts.concat(Reflection.getOrCreateKotlinClass(throwable.getClass()).getSimpleName(), ": ",
                        throwable.getMessage()));
            }
            case 5:
                return Outcomes.PRIMARY;
            case 6: {
                Object value = args[0];
                return new ValueOutcome(value);
            }
            case 7: {
                String permission = (String) args[0];
                return new PermissionOutcome(permission);
            }
            case 8:
                return Outcomes.SECONDARY;
            default:
                return null;
        }
    }

    /**
     * Splits a null-free query on "&" and takes the first part starting with customer_id=; for
     * "a=1&customer_id=42" the part splits on "=" into two pieces, giving "42". A null query
     * returns at once.
     */
    public static final void parseCustomerId(String query) {
        if (query != null) {
            for (String part : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                if (part.startsWith("customer_id=")) {
                    List<String> pair = StringsKt.split(part, new String[]{"="}, false, 0);
                    if (pair.size() > 1) {
                        String customerId = pair.get(1);
                        return;
                    }
                }
            }
            return;
        }
    }

    /**
     * Each call takes LOCK. The first call stores a new kind-7 Platform, and later calls return
     * the stored object.
     */
    public static Platform getInstance() {
        Platform result;
        synchronized (LOCK) {
            if (Platform.instance == null) {
                Platform.instance = new Platform(7);
            }
            result = Platform.instance;
        }
        return result;
    }

    /**
     * The result is "WM-" plus at most the first 20 characters, so it never exceeds the 23 chars
     * reserved in the builder. A 25-char tag keeps its first 20 chars, giving 23 in all; an empty
     * tag yields just "WM-".
     */
    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        if (length >= 20) {
            builder.append(tag.substring(0, 20));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    @Override
    public final Class getStreamType() {
        // Every branch returns InputStream.class, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return InputStream.class;
            case 7:
                return InputStream.class;
            default:
                return InputStream.class;
        }
    }

    // Writes a length prefix, then every character offset by a position-dependent value.
    @Override
    public final void encodeFrame(EncoderState encoderState) {
        StringBuilder buffer = new StringBuilder();
        // Placeholder slot for the length header, filled in once the run length is known.
        buffer.append('\0');
        StringBuilder codewords;
        // Takes characters until the input ends or lookAheadTest, run from the advanced position,
        // stops returning 5; in that case newEncoding becomes 0 before the loop ends. codewords is
        // read on each pass, so after the loop it holds the state's builder.
        while (true) {
            boolean hasMore = encoderState.hasMoreCharacters();
            codewords = encoderState.codewords;
            if (!hasMore) {
                break;
            }
            buffer.append(encoderState.getCurrentChar());
            int pos = ++encoderState.pos;
            if (EncodationSelector.lookAheadTest(encoderState.message, pos, 5) != 5) {
                encoderState.newEncoding = 0;
                break;
            }
        }
        // length counts the run without the placeholder. length2 adds the codewords already
        // written and one header codeword; with 3 codewords and 10 characters, length2 is 14.
        int length = buffer.length() - 1;
        int length2 = codewords.length() + length + 1;
        encoderState.updateSymbolInfo(length2);
        // True when the symbol chosen for length2 codewords still has capacity left over.
        boolean z = encoderState.symbolInfo.dataCapacity - length2 > 0;
        // The header is set only when more input follows or capacity remains; otherwise the
        // placeholder stays 0.
        if (encoderState.hasMoreCharacters() || z) {
            // Up to 249 the length fits one char; 300 becomes two chars, 300/250+249 = 250 and
            // 300%250 = 50. At 1555, the top of the range, the first char reaches 255.
            if (length <= 249) {
                buffer.setCharAt(0, (char) length);
            } else {
                if (length > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: " + length);
                }
                buffer.setCharAt(0, (char) (length / 250 + 249));
                buffer.insert(1, (char) (length % 250));
            }
        }
        int length3 = buffer.length();
        for (int i = 0; i < length3; i++) {
            char cCharAt = buffer.charAt(i);
            // The offset is ((149 × (n+1)) % 255) + 1, where n is codewords.length() at that
            // write, so it lies between 1 and 255. With n = 0 the offset is 150, so char 10
            // becomes 160, while char 200 sums to 350 and drops to 94 after subtracting 256.
            int i2 = (((149 * (codewords.length() + 1)) % 255) + 1) + cCharAt;
            if (i2 > 255) {
                i2 -= 256;
            }
            encoderState.writeCodeword((char) i2);
        }
    }

    @Override
    public final String getExtendTokenName() {
        return "fb_extend_sso_token";
    }

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_SESSION_CONFIGS;
    }

    @Override
    public final Unit writeSessionConfig(Object obj, FileStreamWriter fileStreamWriter) throws IOException {
        // The cast fails with a ClassCastException for anything but SessionConfigs; the JSON text
        // is written as UTF-8 bytes, which readSessionConfig decodes again.
        SessionConfigs value = (SessionConfigs) obj;
        fileStreamWriter.write(StringsKt.encodeToByteArray(kotlinx.serialization.json.Json.Default.encodeToString(SessionConfigs.Companion.serializer(), value)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object openFileStream(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file cannot be opened; the stream is closed
        // through closeStream.
        return new FileInputStream(file);
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, ScalarAdapterSet customScalarAdapters) {
        // Scans RawValueKind values in declared order for an exact raw-string match. An unmatched
        // string decodes to UNKNOWN__ instead of failing.
        String strNextString = jsonReader2.nextString();
        RawValueKind[] values = RawValueKind.values();
        int length = values.length;
        int i = 0;
        RawValueKind kindValue;
        while (true) {
            if (i >= length) {
                kindValue = null;
                break;
            }
            kindValue = values[i];
            if (Intrinsics.areEqual(kindValue.getRawValue(), strNextString)) {
                break;
            }
            i++;
        }
        if (kindValue == null) {
            return RawValueKind.UNKNOWN__;
        }
        return kindValue;
    }

    @Override
    public final byte[] copyBytesRange(int i, int i2, byte[] bArr) {
        // i is the start index and i2 a count, so (2, 3) copies bytes 2, 3 and 4. An end past the
        // array pads with zero bytes, as Arrays.copyOfRange does.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public final void write(JsonValueWriter jsonWriter, ScalarAdapterSet customScalarAdapters, Object obj) {
        RawValueKind value = (RawValueKind) obj;
        // Writes the enum's raw string, the same text that read matches against.
        jsonWriter.value(value.getRawValue());
    }

    @Override
    public final Object readSessionConfig(FileInputStream fileInputStream) throws CorruptionException {
        try {
            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
            // Reads the whole stream into memory before parsing, so a truncated file fails in
            // decodeFromString.
            String text = StringsKt.decodeToString(ByteStreamsKt.readBytes(fileInputStream));
            return (SessionConfigs) json.decodeFromString(SessionConfigs.Companion.serializer(), text);
        } catch (Exception e) {
            // Any read or parse failure, including malformed JSON or a type mismatch, reaches
            // callers as a CorruptionException carrying the cause.
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }

    @Override
    public final String getAccessTokenPath() {
        return "oauth/access_token";
    }

    @Override
    public final Object createEmptyList() {
        // Returns a new mutable list on each call, so callers never share one.
        return new ArrayList<>();
    }

    @Override
    public final void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final void writeValue(JsonWriter2 jsonWriter, CustomScalarAdapters2 customScalarAdapters, Object obj) {
        // Each case casts obj to its own input type and writes the fields in a fixed order. An
        // ArgumentValue field is written, name included, only when it is an ArgumentValuePresent;
        // otherwise it is left out entirely.
        switch (this.kind) {
            case 1: {
                ItineraryBookingChangeInput value = (ItineraryBookingChangeInput) obj;
                jsonWriter.name("itineraryItemId");
                jsonWriter.value(value.itineraryItemId);
                jsonWriter.name("bookingChange");
                CommonAdapters.list(ScalarAdapter.ADAPTER_2, false).writeValue(jsonWriter, customScalarAdapters, value.bookingChange);
                jsonWriter.name("quotation");
                CommonAdapters.list(ErrorDefinition.quotationAdapter, false).writeValue(jsonWriter, customScalarAdapters, value.quotation);
                return;
            }
            case 2:
                // No value of this input type exists, so any argument fails.
                if (obj == null) {
                    throw new NullPointerException();
                }
                throw new ClassCastException();
            case 3: {
                RawValueOption option = (RawValueOption) obj;
                jsonWriter.value(option.getRawValue());
                return;
            }
            case 4: {
                DateRangeInput dateRangeInput = (DateRangeInput) obj;
                jsonWriter.name("from");
                // Both ends are written as ISO local date text, year-month-day with no time or
                // zone.
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
                LocalDate from = dateRangeInput.getFrom();
                String str = dateTimeFormatter.format(from);
                jsonWriter.value(str);
                jsonWriter.name("to");
                LocalDate to = dateRangeInput.getTo();
                String str2 = dateTimeFormatter.format(to);
                jsonWriter.value(str2);
                return;
            }
            case 5: {
                ExploreDeviceLocation exploreDeviceLocation = (ExploreDeviceLocation) obj;
                jsonWriter.name("enabled");
                // enabled is written on every call; coordinate follows only when present.
                CommonAdapters.booleanAdapter.writeValue(jsonWriter, customScalarAdapters, exploreDeviceLocation.enabled);
                ArgumentValue coordinate = exploreDeviceLocation.coordinate;
                if (coordinate instanceof ArgumentValuePresent) {
                    jsonWriter.name("coordinate");
                    CommonAdapters.nonNull(CommonAdapters.nullable(CommonAdapters.list(ErrorDefinition.coordinateAdapter, false))).writeOptional(jsonWriter, customScalarAdapters, (ArgumentValuePresent) coordinate);
                }
                return;
            }
            case 10: {
                RawValueChoice choice = (RawValueChoice) obj;
                jsonWriter.value(choice.getRawValue());
                return;
            }
            // source and reason are enums written as their raw strings, and furtherInformation
            // appears only when present.
            case 12: {
                ReviewReportInput review = (ReviewReportInput) obj;
                jsonWriter.name("reviewRef");
                jsonWriter.value(review.reviewRef);
                jsonWriter.name("source");
                ReviewSource source = review.source;
                jsonWriter.value(source.getRawValue());
                jsonWriter.name("reason");
                GoreviewreviewReason reason = review.reason;
                jsonWriter.value(reason.getRawValue());
                ArgumentValue furtherInformation = review.furtherInformation;
                if (furtherInformation instanceof ArgumentValuePresent) {
                    jsonWriter.name("furtherInformation");
                    CommonAdapters.nonNull(CommonAdapters.nullableStringAdapter).writeOptional(jsonWriter, customScalarAdapters, (ArgumentValuePresent) furtherInformation);
                }
                return;
            }
            case 15: {
                TagForDeepLink tagForDeepLink = (TagForDeepLink) obj;
                jsonWriter.name("id");
                jsonWriter.value(tagForDeepLink.id);
                jsonWriter.name("type");
                DeepLinkTagType type = tagForDeepLink.type;
                jsonWriter.value(type.getRawValue());
                return;
            }
            case 16: {
                TravelCompanionInvitationInput travelCompanionInvitationInput = (TravelCompanionInvitationInput) obj;
                jsonWriter.name("invitationCode");
                CommonAdapters.stringAdapter.writeValue(jsonWriter, customScalarAdapters, travelCompanionInvitationInput.getInvitationCode());
                return;
            }
            // Covers every kind without its own case, including the kind-7 singleton, and treats
            // obj as a PlatformTypeInput.
            default: {
                PlatformTypeInput value3 = (PlatformTypeInput) obj;
                jsonWriter.name("name");
                PlatformTypeName name = value3.name;
                jsonWriter.value(name.getRawValue());
                return;
            }
        }
    }

    @Override
    public final Object readValue(JsonInputReader jsonReader, CustomScalarAdapters2 customScalarAdapters) {
        // Only kinds 3 and 10 can decode a value; every other kind is an input type and throws the
        // error below.
        switch (this.kind) {
            case 3: {
                String next = AdapterSupport.readString(jsonReader, "reader", customScalarAdapters, "customScalarAdapters");
                Iterator<RawValueOption> it = RawValueOption.getEntries().iterator();
                Object next2;
                // The loop ends with next2 set to the first entry whose raw value equals the
                // string, or to null once the entries run out, which then maps to UNKNOWN__.
                do {
                    if (!it.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it.next();
                } while (!Intrinsics.areEqual(((RawValueOption) next2).getRawValue(), next));
                RawValueOption option = (RawValueOption) next2;
                return option == null ? RawValueOption.UNKNOWN__ : option;
            }
            case 10: {
                String next3 = AdapterSupport.readString(jsonReader, "reader", customScalarAdapters, "customScalarAdapters");
                Iterator<RawValueChoice> it2 = RawValueChoice.getEntries().iterator();
                Object next4;
                do {
                    if (!it2.hasNext()) {
                        next4 = null;
                        break;
                    }
                    next4 = it2.next();
                } while (!Intrinsics.areEqual(((RawValueChoice) next4).getRawValue(), next3));
                RawValueChoice choice = (RawValueChoice) next4;
                return choice == null ? RawValueChoice.UNKNOWN__ : choice;
            }
            default:
                throw AdapterSupport.inputTypeError(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
        }
    }

    @Override
    public String toString() {
        // Kind 8 returns a fixed class-name string, and every other kind falls back to
        // Object.toString.
        switch (this.kind) {
            case 8:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }
}

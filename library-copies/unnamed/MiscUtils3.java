/*
 * Static helpers that each pair a call into another library with a small local step. They cover
 * reading a boolean preference stored as text, adding size parts to a value computed from a field
 * number, appending SQL placeholders and compiling the result, passing one element of an unsigned
 * array to a function, and building strings or fresh sets. The rest log exceptions with a prefixed
 * message. None of them keeps state, so they can be called in any order.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.recaptcha.internal.zzln;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

// Library copy of R8-outlined helpers from the OneTrust SDK (preferences, logging), Google measurement/reCAPTCHA protobuf sizes, Room's SQL builder and Kotlin's unsigned-array internals, out of the build: the build uses the library itself (OneTrust is a stand-in).
  public static void logJsonFailureDetailed(String prefix, JSONException exception, String message, int level) {
    // The prefix only seeds a new StringBuilder, which is handed to d.V with the exception,
    // message and level.
    com.lansano.otpublishers.headless.Internal.Helper.d.V(exception, new StringBuilder(prefix), message, level);
  }

  public static boolean getBooleanPreference(Boolean defaultValue, SharedPreferences prefs, String key) {
    // The value is stored as a string, so a missing key yields defaultValue.toString(), for
    // example "true", before b0 reads it; a null defaultValue throws NullPointerException here.
    return com.lansano.otpublishers.headless.Internal.Helper.d.b0(prefs.getString(key, defaultValue.toString()));
  }

  public static int computeFieldSize(int fieldNumber, int tag, int size) {
    // The result is zzln.zzA of the field number plus tag and size; if zzA gave 1, tag 2 and size
    // 5 would sum to 8.
    return zzln.zzA(fieldNumber) + tag + size;
  }

  public static int addUnsignedInt(int a, int b) {
    // This is plain Int addition, so it wraps: -1 (unsigned 4294967295) plus 1 gives 0.
    int constructor_impl = UInt.constructor_impl(a);
    return UInt.constructor_impl(constructor_impl + b);
  }

  public static int computeSizeWithTag(int fieldNumber, int tag, int size) {
    return zzada.zzE(fieldNumber) + tag + size;
  }

  public static int computeTaggedSize(int fieldNumber, int tag1, int size1, int tag2) {
    // This is the same sum as computeSizeWithTag with a second tag added at the end.
    return zzada.zzE(fieldNumber) + tag1 + size1 + tag2;
  }

  public static SupportSQLiteStatement appendAndApply(StringBuilder sb, int start, String suffix, SqlDatabase visitor) {
    // The builder is changed in place: placeholders from start, then the suffix, and only then is
    // the full text compiled.
    BuilderUtils.appendPlaceholders(start, sb);
    sb.append(suffix);
    return visitor.compile(sb.toString());
  }

  public static Object callFunctionWithArgs(zzbk harness, int arity, List args, int index) {
    // zza runs first with the harness name, arity and all arguments; an index outside args then
    // makes get throw.
    com.google.android.gms.internal.measurement.zzh.zza(harness.name(), arity, args);
    return args.get(index);
  }

  public static Object mapUByteAt(byte[] values, int index, Function1 block) {
    // The element is read as unsigned, boxed and passed to block; an index outside the array
    // throws.
    return block.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(values, index)));
  }

  public static Object mapUIntAt(int[] values, int index, Function1 block) {
    return block.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(values, index)));
  }

  public static Object mapULongAt(long[] values, int index, Function1 block) {
    return block.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(values, index)));
  }

  public static Object mapUShortAt(short[] values, int index, Function1 block) {
    return block.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(values, index)));
  }

  public static String buildPairString(String prefix, PairElement first, String mid, PairElement second) {
    // Each PairElement is appended through its toString, and a null is appended as "null".
    return new StringBuilder(prefix).append(first).append(mid).append(second).toString();
  }

  public static LinkedHashSet putAndNewSet(LinkedHashMap sets, String key, MapEntryValue value) {
    // An existing key is replaced; the returned set is new and empty, unrelated to the map.
    sets.put(key, value);
    return new LinkedHashSet();
  }

  public static LinkedHashSet addAndNewSet(LinkedHashSet result, SetElement item) {
    result.add(item);
    return new LinkedHashSet();
  }

  public static void logExceptionWithMessage(int level, Exception exception, String key, String message) {
    com.lansano.otpublishers.headless.Internal.Helper.d.O(exception, new StringBuilder(key), message, level);
  }

  public static void logJsonFailure(String str, JSONException e, String str2) {
    // The logged text is str followed by e.toString(), passed to OTLogger.c with tag str2 and
    // level 6.
    OTLogger.c(str2, 6, new StringBuilder(str).append(e.toString()).toString());
  }

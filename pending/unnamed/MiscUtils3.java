package unnamed;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Parcel;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.recaptcha.internal.zzln;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.json.JSONException;

public abstract class MiscUtils3 {
  public static void logJsonFailureDetailed(String prefix, JSONException exception, String message, int level) {
    com.lansano.otpublishers.headless.Internal.Helper.d.V(exception, new StringBuilder(prefix), message, level);
  }

  /**
   * The value is stored and read as a string, not a boolean. A null defaultValue throws, and a
   * non-string value under key makes getString throw ClassCastException.
   */
  public static boolean getBooleanPreference(Boolean defaultValue, SharedPreferences prefs, String key) {
    return com.lansano.otpublishers.headless.Internal.Helper.d.b0(prefs.getString(key, defaultValue.toString()));
  }

  public static int computeFieldSize(int fieldNumber, int tag, int size) {
    return zzln.zzA(fieldNumber) + tag + size;
  }

  /**
   * Addition wraps modulo 2^32, so a = -1 (0xFFFFFFFF unsigned) and b = 2 gives 1.
   */
  public static int addUnsignedInt(int a, int b) {
    int constructor_impl = UInt.constructor_impl(a);
    return UInt.constructor_impl(constructor_impl + b);
  }

  public static int computeSizeWithTag(int fieldNumber, int tag, int size) {
    return zzada.zzE(fieldNumber) + tag + size;
  }

  public static int computeTaggedSize(int fieldNumber, int tag1, int size1, int tag2) {
    return zzada.zzE(fieldNumber) + tag1 + size1 + tag2;
  }

  /**
   * Arithmetic overflows silently. For example, a list hash of 5 with seed 3 and multiplier 31
   * gives 248.
   */
  public static int hashListWithSeed(int seed, int multiplier, List value) {
    return (value.hashCode() + seed) * multiplier;
  }

  public static int hashBooleanWithSeed(int seed, int multiplier, boolean value) {
    return (Boolean.hashCode(value) + seed) * multiplier;
  }

  /**
   * The returned offset is position plus parcelableSize and is never read from the parcel itself.
   * clazz only supplies the class loader used to resolve the parcelable.
   */
  public static int readParcelableInto(Class clazz, Parcel parcel, ArrayList list, int parcelableSize, int position) {
    list.add(parcel.readParcelable(clazz.getClassLoader()));
    return position + parcelableSize;
  }

  public static SupportSQLiteStatement appendAndApply(StringBuilder sb, int start, String suffix, SqlDatabase visitor) {
    BuilderUtils.appendPlaceholders(start, sb);
    sb.append(suffix);
    return visitor.compile(sb.toString());
  }

  /**
   * The parcel is recycled here, so the caller must not touch it after this returns.
   */
  public static IObjectWrapper readBinderWrapper(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }

  /**
   * zza runs before the lookup; an index outside args throws IndexOutOfBoundsException.
   */
  public static Object callFunctionWithArgs(zzbk harness, int arity, List args, int index) {
    com.google.android.gms.internal.measurement.zzh.zza(harness.name(), arity, args);
    return args.get(index);
  }

  /**
   * These helpers pass the element to block as an unsigned boxed value, so byte -1 arrives as 255.
   */
  public static Object mapUByteAt(byte[] values, int index, Function1 block) {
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

  /**
   * maxLength only sizes the initial buffer and does not cap the result; ("id", 7) gives "id7".
   */
  public static String buildPaddedString(int maxLength, int value, String aquire) {
    return new StringBuilder(maxLength).append(aquire).append(value).toString();
  }

  public static String appendExceptionMessage(Exception exception, StringBuilder builder) {
    builder.append(exception.getMessage());
    return builder.toString();
  }

  public static String buildPairString(String prefix, PairElement first, String mid, PairElement second) {
    return new StringBuilder(prefix).append(first).append(mid).append(second).toString();
  }

  /**
   * Writes the count first, so the caller must write exactly that many entries from the returned
   * iterator.
   */
  public static Iterator writeSizeAndIterator(List entries, Parcel parcel) {
    parcel.writeInt(entries.size());
    return entries.iterator();
  }

  /**
   * The returned set is always new and empty. Nothing passed in is cleared.
   */
  public static LinkedHashSet putAndNewSet(LinkedHashMap sets, String key, MapEntryValue value) {
    sets.put(key, value);
    return new LinkedHashSet();
  }

  public static LinkedHashSet addAndNewSet(LinkedHashSet result, SetElement item) {
    result.add(item);
    return new LinkedHashSet();
  }

  /**
   * Any existing list under key is replaced by an empty one. The returned class is for clazz, not
   * key.
   */
  public static KClass putEmptyListAndGetKotlinClass(LinkedHashMap map, KClass key, Class clazz) {
    map.put(key, CollectionsKt.emptyList());
    return Reflection.getOrCreateKotlinClass(clazz);
  }

  public static void putXmssParameters(int height, int i, ASN1ObjectIdentifier oid, HashMap map, Integer key) {
    map.put(key, new XMSSMTParameters(height, i, oid));
  }

  public static void logExceptionWithMessage(int level, Exception exception, String key, String message) {
    com.lansano.otpublishers.headless.Internal.Helper.d.O(exception, new StringBuilder(key), message, level);
  }

  /**
   * apply() persists asynchronously, so a read straight after sees the new value only in this
   * process.
   */
  public static void putIntPreference(SharedPreferences prefs, String key, int value) {
    prefs.edit().putInt(key, value).apply();
  }

  public static void putStringPreference(SharedPreferences prefs, String key, String value) {
    prefs.edit().putString(key, value).apply();
  }

  /**
   * Any failure, checked or not, is rethrown unchanged through sneakyThrow without being declared.
   */
  public static void closeResource(AutoCloseable param) {
    try {
      if (param instanceof AutoCloseable) {
        param.close();
        return;
      }
      if (param instanceof ExecutorService) {
        ExecutorService executorService = (ExecutorService) param;
        // The shared common pool is never shut down.
        if (executorService != ForkJoinPool.commonPool()) {
          boolean isTerminated = executorService.isTerminated();
          if (!isTerminated) {
            executorService.shutdown();
            int interrupted = 0;
            while (!isTerminated) {
              try {
                // Waits in one-day slices until termination. The first interrupt escalates to
                // shutdownNow, and later ones are absorbed.
                isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
              } catch (InterruptedException unused) {
                if (interrupted == 0) {
                  executorService.shutdownNow();
                  interrupted = 1;
                }
              }
            }
            if (interrupted != 0) {
              // The interrupt swallowed while waiting is restored so the caller can still see it.
              Thread.currentThread().interrupt();
            }
          }
        }
        return;
      }
      // Any other type is rejected with IllegalArgumentException.
      if (!(param instanceof TypedArray)) {
        throw new IllegalArgumentException();
      }
      ((TypedArray) param).recycle();
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * The logged message is str followed by the exception's toString, tagged with str2.
   */
  public static void logJsonFailure(String str, JSONException e, String str2) {
    OTLogger.c(str2, 6, new StringBuilder(str).append(e.toString()).toString());
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

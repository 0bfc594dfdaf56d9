/*
 * Stateless static helpers, each finishing one small step for its callers: seeded hashing, Parcel
 * reads and writes, string building, map and preference updates, and closing a resource with a
 * type-specific shutdown.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Parcel;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.android.gms.dynamic.IObjectWrapper;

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
  /**
   * Adds the seed to the list's hash and then multiplies, with int overflow wrapping silently; for
   * example, hash 10, seed 3 and multiplier 31 give 403.
   */
  public static int hashListWithSeed(int seed, int multiplier, List value) {
    return (value.hashCode() + seed) * multiplier;
  }

  public static int hashBooleanWithSeed(int seed, int multiplier, boolean value) {
    return (Boolean.hashCode(value) + seed) * multiplier;
  }

  /**
   * Reads one parcelable with clazz's class loader, appends it to the list, and returns position
   * advanced by parcelableSize; for example, position 8 with size 4 gives 12.
   */
  public static int readParcelableInto(Class clazz, Parcel parcel, ArrayList list, int parcelableSize, int position) {
    list.add(parcel.readParcelable(clazz.getClassLoader()));
    return position + parcelableSize;
  }

  /**
   * The parcel is recycled once the binder is read, so the caller must not touch it again.
   */
  public static IObjectWrapper readBinderWrapper(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }

  /**
   * maxLength only sizes the builder; the text is aquire followed by the digits of value, so id
   * and 7 give id7, with no padding added.
   */
  public static String buildPaddedString(int maxLength, int value, String aquire) {
    return new StringBuilder(maxLength).append(aquire).append(value).toString();
  }

  public static String appendExceptionMessage(Exception exception, StringBuilder builder) {
    builder.append(exception.getMessage());
    return builder.toString();
  }

  /**
   * The size is written before any element so that a reader learns the count first; the returned
   * iterator lets the caller write the elements after it.
   */
  public static Iterator writeSizeAndIterator(List entries, Parcel parcel) {
    parcel.writeInt(entries.size());
    return entries.iterator();
  }

  public static KClass putEmptyListAndGetKotlinClass(LinkedHashMap map, KClass key, Class clazz) {
    map.put(key, CollectionsKt.emptyList());
    return Reflection.getOrCreateKotlinClass(clazz);
  }

  public static void putXmssParameters(int height, int i, ASN1ObjectIdentifier oid, HashMap map, Integer key) {
    map.put(key, new XMSSMTParameters(height, i, oid));
  }

  /**
   * apply updates the in-memory preferences at once and writes to disk in the background, without
   * reporting failure.
   */
  public static void putIntPreference(SharedPreferences prefs, String key, int value) {
    prefs.edit().putInt(key, value).apply();
  }

  public static void putStringPreference(SharedPreferences prefs, String key, String value) {
    prefs.edit().putString(key, value).apply();
  }

  public static void closeResource(AutoCloseable param) {
    try {
      if (param instanceof AutoCloseable) {
        param.close();
        return;
      }
      // The shared ForkJoinPool is never shut down. Any other executor gets shutdown and is then
      // awaited in one-day steps; the first interrupt triggers shutdownNow, and the thread's
      // interrupt flag is restored after termination.
      if (param instanceof ExecutorService) {
        ExecutorService executorService = (ExecutorService) param;
        if (executorService != ForkJoinPool.commonPool()) {
          boolean isTerminated = executorService.isTerminated();
          if (!isTerminated) {
            executorService.shutdown();
            int interrupted = 0;
            while (!isTerminated) {
              try {
                isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
              } catch (InterruptedException unused) {
                if (interrupted == 0) {
                  executorService.shutdownNow();
                  interrupted = 1;
                }
              }
            }
            if (interrupted != 0) {
              Thread.currentThread().interrupt();
            }
          }
        }
        return;
      }
      if (!(param instanceof TypedArray)) {
        throw new IllegalArgumentException();
      }
      ((TypedArray) param).recycle();
    } catch (Throwable th) {
      // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
      throw sneakyThrow(th);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

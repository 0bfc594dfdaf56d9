/*
 * Gathers Apollo's built-in scalar adapters into shared instances, with nullable variants and
 * extension helpers that wrap any adapter in a list, nullable, object or present adapter. The
 * nullable variants are built once, when the object is first initialised, from the plain adapters
 * declared above them. Kotlin runs object initialisers in declaration order, so each variant must
 * stay below its base.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

/**
 * Shared adapter instances (Apollo's own), reused by every parser.
 */
public object CommonAdapters {
  public val stringAdapter: Adapter<String> = StringAdapter
  /** The GraphQL ID scalar, read and written as a String. */
  public val IDAdapter: Adapter<String> = StringAdapter
  /**
   * Backed by Apollo's Int adapter, so values are read and written as JSON integers.
   */
  public val destinationAdapter: Adapter<Int> = IntAdapter
  /**
   * Backed by Apollo's Double adapter, so values are read and written as JSON numbers with
   * fractions.
   */
  public val photoAdapter: Adapter<Double> = DoubleAdapter
  public val booleanAdapter: Adapter<Boolean> = BooleanAdapter
  public val anyAdapter: Adapter<Any> = AnyAdapter

  public val nullableStringAdapter = stringAdapter.nullable()
  public val nullablePhotoAdapter = photoAdapter.nullable()
  public val nullableDestinationAdapter = destinationAdapter.nullable()
  public val nullableBooleanAdapter = booleanAdapter.nullable()
  public val nullableAnyAdapter = anyAdapter.nullable()

  /**
   * Wraps the receiver in Apollo's ListAdapter, so each element of a JSON array is read and
   * written through the receiver.
   */
  public fun <T> Adapter<T>.Delegate(): ListAdapter<T> = ListAdapter(this)

  /**
   * Returns NullableAdapter2 rather than Apollo's own nullable adapter type.
   */
  public fun <T> Adapter<T>.nullable(): NullableAdapter2<T> = NullableAdapter2(this)

  /**
   * The enableAnnotations flag is passed on as the object adapter's buffered flag.
   */
  public fun <T> Adapter<T>.list(enableAnnotations: Boolean): ObjectAdapter<T> =
      ObjectAdapter(this, enableAnnotations)

  /**
   * Wraps the receiver in Apollo's PresentAdapter.
   */
  public fun <T> Adapter<T>.nonNull(): PresentAdapter<T> = PresentAdapter(this)
}

package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

/**
 * Shared adapter instances, each built once with 19 and reused by every parser.
 */
public object CommonAdapters {
  public val stringAdapter: MultiTypeAdapter3 = MultiTypeAdapter3(19)
  public val destinationAdapter: GraphQlAdapters = GraphQlAdapters(19)
  public val photoAdapter: MultiTypeAdapter = MultiTypeAdapter(19)
  public val booleanAdapter: BooleanAdapter = BooleanAdapter(19)
  public val anyAdapter: GraphqlAdapters = GraphqlAdapters(19)

  /**
   * These wrap the instances above and must stay declared after them, or object initialisation
   * would wrap a null.
   */
  public val nullableStringAdapter = stringAdapter.nullable()
  public val nullablePhotoAdapter = photoAdapter.nullable()
  public val nullableDestinationAdapter = destinationAdapter.nullable()
  public val nullableBooleanAdapter = booleanAdapter.nullable()
  public val nullableAnyAdapter = anyAdapter.nullable()

  public fun <T> Adapter<T>.Delegate(): Delegate<T> = unnamed.Delegate<T>().also {
    it.delegate = this
  }

  public fun <T> Adapter<T>.nullable(): NullableAdapter2<T> = NullableAdapter2(this)

  /**
   * The enableAnnotations flag is stored on the wrapper for its delegate to use.
   */
  public fun <T> Adapter<T>.list(enableAnnotations: Boolean): EncodedParametersWrapper<T> =
      EncodedParametersWrapper<T>().also {
        it.delegate = this
        it.enabled = enableAnnotations
      }

  public fun <T> Adapter<T>.nonNull(): AuthState<T> = AuthState<T>().also {
    it.flag = this
  }
}

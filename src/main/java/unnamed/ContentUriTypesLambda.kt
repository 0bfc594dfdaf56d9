// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Resolves the MIME type of each content URI and hands the attachments to the callback.
internal class ContentUriTypesLambda(
    @JvmField val callback: Function1<List<Attachment3>, Unit>,
    @JvmField val uris: List<Uri>,
    @JvmField val androidContext: Context,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * Builds a fresh instance with the same callback, URIs and context. The incoming value is
   * ignored; variant 0 stays 0, and any other variant becomes 1.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    val continuation = completion as Continuation<Any?>
    return when (variant) {
      0 -> ContentUriTypesLambda(callback, uris, androidContext, continuation, 0)
      else -> ContentUriTypesLambda(callback, uris, androidContext, continuation, 1)
    }
  }

  /**
   * Starts a run on a new instance and drives it directly with a success Unit result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as ContentUriTypesLambda)
        .invokeSuspend(Result.success(Unit))
  }

  /**
   * getOrThrow rethrows a failure handed in on resume before any URI is read.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    result.getOrThrow()
    // Each URI is paired, in input order, with the MIME type the content resolver reports, which
    // is null when the type is unknown.
    val contentUriTypes: List<Attachment3> =
        uris.map { uri -> Attachment3(uri, androidContext.contentResolver.getType(uri)) }
    callback.invoke(contentUriTypes)
    return Unit
  }
}

/*
 * Builds operation results and related objects, with mode deciding what each untyped field holds.
 * The Operation constructors (mode 0) fill the fields and start sink as an empty request context.
 * applyExecutionContext then grows that context, and build casts everything back into an
 * ApiResult2. The asset constructor (mode 1) keeps an Executor for dispatch, and mode 3 only
 * changes toString.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import com.apollographql.apollo.exception.ApolloException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.Executor
import com.apollographql.apollo.api.Operation

// One class serves several roles; mode selects which one, and the fields hold different things in each.
class OperationResponseBuilder {
    var mode: Int = 0
    var flag: Boolean = false
    var operation: Any? = null
    var requestUuid: Any? = null
    var executionContext: Any? = null
    var files: Any? = null
    var extensions: Any? = null
    var exception: Any? = null
    var sink: Any? = null

    constructor(assets: AssetManager, dispatchTarget: Executor, operation: ResultCallback, resultId: String, file: File) {
        mode = 1
        flag = false
        // In mode 1 the operation field holds the Executor that dispatch casts and posts to, while
        // the ResultCallback goes into requestUuid.
        this.operation = dispatchTarget
        requestUuid = operation
        extensions = resultId
        files = file

        val sdkInt = Build.VERSION.SDK_INT
        // SDK 31 or higher takes forSdk31 and exactly 30 takes forSdk30, so SDK 29 leaves
        // executionContext null.
        executionContext = if (sdkInt >= 31) {
            SdkLevelData.forSdk31
        } else {
            if (sdkInt == 30) {
                SdkLevelData.forSdk30
            } else {
                null
            }
        }
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(
        operation: Operation,
        requestUuid: UUID,
        executionContext: OperationData?,
        files: List<*>?,
        extensions: Map<*, *>?,
        exception: ApolloException?,
    ) {
        mode = 0
        this.operation = operation
        this.requestUuid = requestUuid
        this.executionContext = executionContext
        this.files = files
        this.extensions = extensions
        this.exception = exception
        // Starting from the empty context instead of null lets applyExecutionContext chain plus
        // calls from the first call on.
        sink = EmptyRequestContext.instance
    }

    constructor(operation: Operation, requestUuid: UUID) : this(operation, requestUuid, null, null, null, null)

    /**
     * Works only on an instance built by the asset constructor, since any other operation value
     * fails the Executor cast.
     */
    fun dispatch(byteCount: Int, payload: Serializable?) {
        (operation as Executor).execute(
            DeferredTask2(
                this,
                byteCount,
                payload,
                2,
            ),
        )
    }

    fun applyExecutionContext(executionContext: RequestContext) {
        // Each call combines the accumulated context with the new one, so repeated calls build up.
        // sink must already be a RequestContext, which only the Operation constructors guarantee.
        sink = (sink as RequestContext).plus(executionContext)
    }

    fun build(): ApiResult2 {
        val op = operation as Operation?

        val id = requestUuid as UUID?

        val ctx = executionContext as OperationData?
        val files = this.files as List<*>?
        val parsedData = extensions as Map<*, *>?
        val exception = this.exception as ApolloException?

        val extras = sink as RequestContext?

        val responseData = parsedData ?: emptyMap<Any?, Any?>()
        // Null extensions become an empty map, so the result never carries null response data;
        // flag passes through unchanged.
        return ApiResult2(id, op, ctx, files, exception, responseData, extras, flag)
    }

    override fun toString(): String {
        // Only mode 3 gets this field-by-field text, and every other mode falls back to the
        // default Object string.
        if (mode == 3) {
            val builder = StringBuilder("OTConsentPreferencesUIProperty{show='")
            builder.append(operation as String?)
            builder.append("', backgroundColor='null', titleTextProperty=")
            com.lansano.otpublishers.headless.Internal.Helper.d.w(
                files as ResourceResolver?,
                builder,
                ", descriptionTextProperty=",
            )
            com.lansano.otpublishers.headless.Internal.Helper.d.w(
                extensions as ResourceResolver?,
                builder,
                ", showOTLogo=",
            )
            return StringBuilderKt.appendElement(
                builder.append(flag).append(", saveChoicesButtonProperty=")
                    .append((exception as com.lansano.otpublishers.headless.UI.UIProperty.b).toString())
                    .append(", otConsentPreferencesPurposeModelHashSet="),
                sink as ArrayList<*>?,
                '}',
            )
        }
        return super.toString()
    }

    @Throws(IOException::class)
    fun openAssetStream(assets: AssetManager, assetName: String?): FileInputStream? {
        return try {
            // A null name throws here, and a FileNotFoundException from opening gives null instead
            // of a stream, while other IOExceptions reach the caller.
            val descriptor = assets.openFd(assetName!!)
            val stream = descriptor.createInputStream()

            stream
        } catch (exception: FileNotFoundException) {
            val message = exception.message
            if (message != null) {
                message.contains("compressed")
            }
            null
        }
    }
}

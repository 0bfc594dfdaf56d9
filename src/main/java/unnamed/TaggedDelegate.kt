package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.apollographql.apollo.api.ApolloResponse
import com.velvizo.android.apollo.exceptions.GraphQLResponseException
import com.velvizo.android.config.data.dtos.AppConfigResponse
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.Reference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONException
import org.json.JSONObject

// One class serving several roles; [type] selects the role of each instance.
class TaggedDelegate :
    ResponseMapper9 {

    /**
     * Fixed at construction. Each method casts target to the type its role expects, so calling a
     * method on an instance built for another role throws ClassCastException.
     */
    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    constructor(configRepository: ConfigRepository) {
        type = 14
        this.target = configRepository
    }

    constructor(countryCodesProviderFactory: CountryCodesProviderFactory) {
        type = 15
        this.target = countryCodesProviderFactory
    }

    constructor(createCheckoutSessionFromCartRepository: CreateCheckoutSessionFromCartRepository) {
        type = 16
        this.target = createCheckoutSessionFromCartRepository
    }

    constructor(articlesRepository: ArticlesRepository) {
        type = 28
        this.target = articlesRepository
    }

    constructor(conversationsRepository: ConversationsRepository) {
        type = 29
        this.target = conversationsRepository
    }

    constructor(aiAssistantRepository: AiAssistantRepository) {
        type = 3
        this.target = aiAssistantRepository
    }

    constructor(value: Any?, outerType: Int) {
        type = outerType
        target = value
    }

    override fun mapResponse(response: ApolloResponse<*>): Result<ApolloResponse<*>> {
        val list = response.errors
        if (list != null) {
            // A null list and an empty list both count as success; the failure message joins the
            // errors with ", ".
            val errors = if (list.isEmpty()) null else list
            if (errors != null) {
                return Result.failure(
                    GraphQLResponseException(errors.joinToString()),
                )
            }
        }
        return Result.success(response)
    }

    suspend fun refreshConfig() {
        val repository = target as ConfigRepositoryImpl
        val dependencies = repository.storeDependencies
        // The cached config (if any) is applied first, then the fetched one (chosen: the request kind is not shown in the code).
        val request = RefreshingRequest(AppConfigQuery())
        val fetcher = dependencies.networkFetcher
        val sourceOfTruth = CacheEntrySerializer({ AppConfigQuery.OPERATION_NAME }, AppConfigResponse.serializer(), "com.velvizo.android.config.response")
        val timeProvider = dependencies.timeProvider
        val stream = fetchFlow(
            createCachedNetworkFetcher(dependencies.networkProviderFactory, sourceOfTruth, CacheRules(DefaultThreadPolicy.DEFAULT, NegatedCheckLambda(timeProvider, null, 0)), fetcher),
            request,
        )
        // Each config is written into the repository's AppConfig (MultiActionHandler kind 18); a failure is thrown.
        val handler = MultiActionHandler(repository, 18)
        stream.collect { handler.emit(it.unwrap()) }
    }

    /**
     * Kind 15 (the country-code picker's source): each collection runs the country calling codes query on the
     * factory's GraphQL service and hands the answer on as the CountryCodesResponse it maps to (ResponseMapper4
     * mode 21).
     */
    fun getCountryCodes(): kotlinx.coroutines.flow.Flow<CountryCodesResponse> = kotlinx.coroutines.flow.flow<Any?> {
        val factory = target as CountryCodesProviderFactory
        factory.apolloService.query(CountryCallingCodesQuery(), null).collect(ResponseMapper4(this, mode = 21))
    }.map { it as CountryCodesResponse }

    /**
     * Kind 3 (the AI assistant): the conversation starters of [productCode], from the NimbusConversationStarters
     * query on the starters source's GraphQL runner, each its ref and text (as ResponseMapper4 mode 18 maps them).
     * An answer without data fails the flow.
     */
    fun getConversationStarters(productCode: String): kotlinx.coroutines.flow.Flow<List<NimbusStarterMessage>> = kotlinx.coroutines.flow.flow {
        val source = ((target as AiAssistantRepository).dataSources as AiAssistantDataSources).conversationStartersSource
        val query = NimbusConversationStartersQuery(productCode, com.apollographql.apollo.api.Optional.Absent)
        val starters = source.apiService.query(query, null).first().dataOrThrow().productExperience.conversationStarters
        emit(starters.orEmpty().map { NimbusStarterMessage(it.nimbusConversationStarterAttributes.ref, it.nimbusConversationStarterAttributes.text) })
    }
}

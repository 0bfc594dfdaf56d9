// Library copy of Ktor (ktor-client-core) HttpPlainText plugin body (Accept-Charset header from charsets and weights, request/response charset hooks), case 28 of DispatchFunction1 (nothing creates case 28), out of the build: the build uses the library itself.
            28 -> {
                p1 as HookRegistry
                val charsetQuality = (p1.pluginConfig as CharsetConfig).weights.toList().sortedWith(SortComparator(4))
                val defaultCharset = (p1.pluginConfig as CharsetConfig).defaultCharset
                // Charsets that also carry a weight are left out here, so each is listed once,
                // with its q value below.
                val sortedCharsets = (p1.pluginConfig as CharsetConfig).charsets
                    .filter { !(p1.pluginConfig as CharsetConfig).weights.containsKey(it) }
                    .sortedWith(SortComparator(3))

                val headerValue = buildString {
                    for (charset in sortedCharsets) {
                        if (isNotEmpty()) append(",")
                        append(charsetName(charset))
                    }

                    for ((charset, quality) in charsetQuality) {
                        if (isNotEmpty()) append(",")

                        // A weight outside 0..1 throws IllegalStateException partway through
                        // building the header.
                        check(quality.toDouble() in 0.0..1.0)

                        // Rounds to two decimals: 0.456 becomes 0.46 and is appended as ";q=0.46".
                        val rounded = (100 * quality).roundToInt() / 100.0
                        append(charsetName(charset) + ";q=" + rounded)
                    }

                    // With no charsets and no weights, the header holds only the default charset.
                    if (isEmpty()) append(charsetName(defaultCharset))
                }

                // Request encoding prefers the first unweighted charset, then the first weighted
                // one, then UTF-8. defaultCharset is not used here.
                val defaultCharsetToEncode = sortedCharsets.firstOrNull() ?: charsetQuality.firstOrNull()?.first ?: Charsets.UTF_8

                val applyHeaderRequest = MultiStageSuspendLambda(headerValue, defaultCharsetToEncode, null)
                p1.addHook(Alignment3.renderRequest, applyHeaderRequest)
                val handleResponse = ResponseCharsetHandler(defaultCharset, null)
                p1.addHook(Alignment3.transformResponseBody, handleResponse)
                return Unit
            }

// Library copy of Ktor (ktor-client-core) HttpClient.defaultTransformers (with the JVM platformResponseDefaultTransformers), case 24 of DispatchFunction1 (nothing creates case 24), out of the build: the build uses the library itself.
            24 -> {
                p1 as HttpClient

                p1.requestPipeline.intercept(RequestPhases.render, RequestInterceptor(3, null, 6))
                p1.responsePipeline.intercept(ResponsePhases.parse, ResponseInterceptor(p1, null))
                p1.responsePipeline.intercept(ResponsePhases.parse, PlatformResponseInterceptor(3, null))
                return Unit
            }

// Library copy of Ktor (ktor-client-core) HttpCallValidator plugin body (response validators and exception handlers reversed, SetupRequest/Send/RequestError/ResponseError hooks), case 23 of DispatchFunction1 (nothing creates case 23), out of the build: the build uses the library itself.
            23 -> {
                p1 as HookRegistry
                // Both handler lists are passed in reverse of their stored order.
                val reversedOnRequest = (p1.pluginConfig as PassengerHelper).onRequest.reversed()
                val reversedOnResponse = (p1.pluginConfig as PassengerHelper).onResponse.reversed()
                val redirectToGet = (p1.pluginConfig as PassengerHelper).redirectToGet

                p1.addHook(GraphqlTypeAdapter.countAdapter, RequestSetupHandler(redirectToGet, null))
                p1.addHook(Alignment3.send, SendHandler(reversedOnRequest, null, 19))
                p1.addHook(GraphqlTypeAdapter.questionAdapter, ResponseErrorHandler(reversedOnResponse, null, 0))
                p1.addHook(ErrorDefinition.receiveError, ResponseErrorHandler(reversedOnResponse, null, 1))
                return Unit
            }

// Library copy of Ktor's DefaultRequest plugin (io.ktor.client.plugins.DefaultRequest: its request-pipeline interceptor that merges the default URL, headers and attributes into each request; ErrorHandlingLambda4 case 8, which no caller selects), out of the build: the build uses the library itself.
// From invoke:
			8 -> ErrorHandlingLambda4(captured as DefaultRequestConfig, continuation, 8).also {
				it.firstArg = p1
			}.invokeSuspend(Result.success(Unit))
// From invokeSuspend (with the local only case 8 used):
		// Holds the default URL's port only when it was given explicitly; used by case 8.
		var explicitPort: Int? = null
			8 -> {
				val context = firstArg as ScopeBase
				val originalUrl = (context.subject as OutgoingRequest).url.toString()
				val builder = RequestBuilderState()
				val plugin = captured as DefaultRequestConfig
				val request = context.subject as OutgoingRequest
				val requestHeaders = request.headers
				val headers = builder.headers
				ComposeUiHelpers.copyHeaders(headers, requestHeaders)
				// This snapshot holds the request's own headers as they were before the default
				// block ran. The loop below compares the block's result against it.
				val builtHeaders = headers.build()
				plugin.block.invoke(builder)
				// Merge the headers set by the default-request block with the request's own headers
				for (entry in builtHeaders.entries()) {
					val key = entry.key as String
					val value = entry.value as List<String>
					val iterable = headers.getAll(key)
					// The block removed this header, so the request's values are put back.
					if (iterable == null) {
						headers.appendAll(key, value)
						continue
					}
					if (iterable != value) {
						val headerNames = HeaderConstants.headerNames
						// For Cookie, a differing value from the block stays as the block set it.
						if (key == "Cookie") {
							continue
						}
						// The request's values come first, followed by any block values it did not
						// already have. Example: request Accept [a], block [b, a] gives [a, b].
						headers.remove(key)
						headers.appendAll(key, value)
						val list = (headers.values as Map<String, List<String>>)[key]
						val set: Set<String> = if (list == null) emptySet() else list.toSet()
						val remaining = ArrayList<String>()
						for (headerValue in iterable) {
							if (!set.contains(headerValue)) {
								remaining.add(headerValue)
							}
						}
						headers.appendAll(key, remaining)
					}
				}
				val defaultUrl = builder.url.build()
				val protocol = defaultUrl.protocolOrNull
				val pluginKey = DefaultRequestConfig.KEY
				val requestUrl = request.url
				// A request with no protocol takes the default protocol even when it has its own
				// host.
				if (requestUrl.protocolOrNull == null) {
					requestUrl.protocolOrNull = protocol
				}
				// The rest of the default URL is used only when the request has no host.
				if (requestUrl.host.length <= 0) {
					val urlBuilder = UrlBuilder()
					urlBuilder.protocolOrNull = protocol
					urlBuilder.setHost(defaultUrl.host)
					val specifiedPort = defaultUrl.specifiedPort
					val boxedPort: Int? = specifiedPort
					// A specified port of 0 means none was given, so the protocol's default port
					// is used instead.
					if (specifiedPort != 0) {
						explicitPort = boxedPort
					}
					urlBuilder.setPort(explicitPort ?: defaultUrl.protocol.defaultPort)
					VelvizoUtils.setPathFromString(urlBuilder, defaultUrl.encodedPath.value as String)
					urlBuilder.encodedUser = defaultUrl.encodedUser.value as String
					urlBuilder.encodedPassword = defaultUrl.encodedPassword.value as String
					val parameters = ParameterSink(13)
					parameters.appendFrom(UrlUtils.parseQuery(defaultUrl.encodedQuery.value as String))
					urlBuilder.encodedParameters = parameters
					urlBuilder.parameters = MutationAdapter(parameters)
					val value = defaultUrl.encodedFragment.value as String
					urlBuilder.encodedFragment = value
					urlBuilder.trailingQuery = defaultUrl.trailingQuery
					urlBuilder.protocolOrNull = requestUrl.protocolOrNull
					val requestPort = requestUrl.port
					// A non-zero request port overrides the default port.
					if (requestPort != 0) {
						urlBuilder.setPort(requestPort)
					}
					var segments = urlBuilder.encodedPathSegments
					val requestSegments = requestUrl.encodedPathSegments
					if (requestSegments.isNotEmpty()) {
						// An empty first request segment means the path starts with '/', so the
						// request path replaces the default path completely. The same happens when
						// the default has no path.
						if (segments.isEmpty() || (requestSegments.first() as CharSequence).length == 0) {
							segments = requestSegments
						} else {
							// Replace the last default segment with the request's relative path
							val size = segments.size
							val merged = ArrayList<String>(requestSegments.size + size - 1)
							val lastIndex = segments.size - 1
							// This follows relative URL resolution: the last default segment is
							// dropped and the request path is appended. Example: default [api, v1,
							// ""] with request [users] gives [api, v1, users]. Default [api, v1]
							// with request [users] gives [api, users].
							while (counter < lastIndex) {
								merged.add(segments[counter])
								counter++
							}
							merged.addAll(requestSegments)
							segments = merged
						}
					}
					urlBuilder.setEncodedPathSegments(segments)
					// The request's fragment wins only when it is not empty.
					if (requestUrl.encodedFragment.length > 0) {
						urlBuilder.encodedFragment = requestUrl.encodedFragment
					}
					val defaultParameters = ParameterSink(13)
					ComposeUiHelpers.copyHeaders(defaultParameters, urlBuilder.encodedParameters)
					val requestParameters = requestUrl.encodedParameters
					// The request's query parameters take over. Default parameters are added only
					// for keys the request does not already have.
					urlBuilder.encodedParameters = requestParameters
					urlBuilder.parameters = MutationAdapter(requestParameters)
					for (entry in defaultParameters.entries()) {
						val key = entry.key as String
						val paramValues = entry.value as List<String>
						if (!urlBuilder.encodedParameters.contains(key)) {
							urlBuilder.encodedParameters.appendAll(key, paramValues)
						}
					}
					UrlUtils.copyUrlBuilder(requestUrl, urlBuilder)
				}
				val defaultAttributes = builder.attributes
				// Default attributes never overwrite attributes already on the request.
				for (attributeKey in defaultAttributes.allValues().keys.toList()) {
					if (!request.attributes.contains(attributeKey)) {
						request.attributes.put(attributeKey, defaultAttributes.get(attributeKey))
					}
				}
				// The request's headers are replaced with the merged set built above.
				request.headers.clear()
				request.headers.appendFrom(headers.build())
				DefaultRequestPlugin.logger.log(MiscUtils5.concatToBuilder("Applied DefaultRequest to ", originalUrl, ". New url: ").append(request.url).toString())
				return Unit
			}

// Library copy of AndroidX DataStore preferences' SharedPreferencesMigration migration function (androidx.datastore.preferences getMigrationFunction: adds the SharedPreferences values whose names the preferences lack, then freezes the result; ErrorHandlingLambda4 case 27, which no caller selects: the one builder of this migration now calls the library's SharedPreferencesMigration), out of the build: the build uses the library itself.
// From invoke:
			27 -> ErrorHandlingLambda4(3, continuation, 27).also {
				it.firstArg = p1
				it.captured = p2
			}.invokeSuspend(Result.success(Unit))
// From invokeSuspend:
			27 -> {
				val snapshot = firstArg as PreferencesSnapshot
				val preferences = captured as MutablePreferences
				val iterable = preferences.asMap().keys
				val existingNames = ArrayList<String>(iterable.size)
				for (prefKey in iterable) {
					existingNames.add(prefKey.name)
				}
				val all = snapshot.preferences.all
				val filtered = LinkedHashMap<String, Any?>()
				for (entry in all.entries) {
					val key = entry.key
					val allowedKeys = snapshot.keys
					// A null key set on the snapshot means every stored preference is taken.
					if (if (allowedKeys != null) allowedKeys.contains(key) else true) {
						filtered[entry.key] = entry.value
					}
				}
				val copied = LinkedHashMap<Any?, Any?>(filtered.size)
				for (entry in filtered.entries) {
					val key = entry.key
					var value = entry.value
					// Set values are copied, so the result does not share the snapshot's set
					// instances.
					if (value is Set<*>) {
						value = (value as Iterable<*>).toSet()
					}
					copied[key] = value
				}
				val missing = LinkedHashMap<Any?, Any?>()
				for (entry in copied.entries) {
					// Only names that are not already present are added, so existing values always
					// win over the snapshot.
					if (!existingNames.contains(entry.key as String)) {
						missing[entry.key] = entry.value
					}
				}
				// The merge works on a copy of the current map, so the given preferences object is
				// not changed.
				val merged = MutablePreferences(preferences.asMap().toMutableMap(), false)
				for (entry in missing.entries) {
					val key = entry.key as String
					val value = entry.value
					when (value) {
						is Boolean, is Float, is Int, is Long, is String -> {
							val prefKey = NamedValue(key)
							merged.set(prefKey, value)
						}
						is Set<*> -> {
							val prefKey = PreferenceKeys.createNamedValue(key)
							merged.set(prefKey, value)
						}
					}
				}
				return MutablePreferences(merged.asMap().toMutableMap(), true)
			}

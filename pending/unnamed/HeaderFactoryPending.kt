package unnamed

// HeaderFactory members moved out unchanged so that HeaderFactory can enter the build without the names no file
// holds; nothing outside this file calls them. They are the shape-builder role R8 merged into the class (a copy of
// Material's ShapeAppearanceModel.Builder: DefaultCornerTreatment, FixedCornerSize, EdgeStyle, ShapeModel,
// CornerStyle, CornerSizeSpec). The no-arg constructor is a factory function with the same call form
// (HeaderFactory()) that runs the same body on an instance built by HeaderFactory(0).

	/**
	 * Defaults for build(): four DefaultCornerTreatment corners, four FixedCornerSize(0) sizes and
	 * four EdgeStyle(0) edges.
	 */
fun HeaderFactory(): HeaderFactory = HeaderFactory(0).apply {
		appCheck = DefaultCornerTreatment()
		authTokenProvider = DefaultCornerTreatment()
		localeProvider = DefaultCornerTreatment()
		currencyProvider = DefaultCornerTreatment()
		deviceRefProvider = FixedCornerSize(0.0f)
		preferences = FixedCornerSize(0.0f)
		extraHeadersProvider = FixedCornerSize(0.0f)
		featureFlags = FixedCornerSize(0.0f)
		appConfig = EdgeStyle(0)
		appInfo = EdgeStyle(0)
		telemetryConfig = EdgeStyle(0)
		transactionSource = EdgeStyle(0)
}

	/**
	 * Each field is cast to a shape type, so this throws if the fields hold header dependencies.
	 */
fun HeaderFactory.build(): ShapeModel {
		val shape = ShapeModel(0)
		shape.topLeftCorner = appCheck as CornerStyle
		shape.topRightCorner = authTokenProvider as CornerStyle
		shape.bottomRightCorner = localeProvider as CornerStyle
		shape.bottomLeftCorner = currencyProvider as CornerStyle
		shape.topLeftCornerSize = deviceRefProvider as CornerSizeSpec
		shape.topRightCornerSize = preferences as CornerSizeSpec
		shape.bottomRightCornerSize = extraHeadersProvider as CornerSizeSpec
		shape.bottomLeftCornerSize = featureFlags as CornerSizeSpec
		shape.topEdge = appConfig as EdgeStyle
		shape.rightEdge = appInfo as EdgeStyle
		shape.bottomEdge = telemetryConfig as EdgeStyle
		shape.leftEdge = transactionSource as EdgeStyle
		return shape
}

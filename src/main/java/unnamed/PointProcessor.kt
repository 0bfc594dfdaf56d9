package unnamed

// The role R8 merged into BookingUiHelpers' header (BookingUiHelpers : PointProcessor with this abstract member):
// none of BookingUiHelpers' subclasses (Classic, Product18, Captioned, ElementValue) implements process and nothing
// calls it (the corner-path subclass ArcPathSegment3 is a Material copy in library-copies), so BookingUiHelpers does
// not name the type.
interface PointProcessor {

    abstract fun process(target: ProcessTarget, x: Float, y: Float)
}

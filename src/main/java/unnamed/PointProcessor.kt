package unnamed

// The role R8 merged into BookingUiHelpers' header (BookingUiHelpers : PointProcessor with this abstract member):
// none of BookingUiHelpers' subclasses (Classic, Product18, Captioned, ElementValue) implements process and nothing
// calls it (the corner-path subclass ArcPathSegment3 is a Material copy in library-copies), so the member moved here
// unchanged and BookingUiHelpers no longer names the type. ProcessTarget exists nowhere yet.
interface PointProcessor {

    abstract fun process(target: ProcessTarget, x: Float, y: Float)
}

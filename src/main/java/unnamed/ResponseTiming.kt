package unnamed

/** When an HTTP response was timed (HttpResponse.timing); no caller reads its parts. Name chosen: not shown in the code. */
class ResponseTiming

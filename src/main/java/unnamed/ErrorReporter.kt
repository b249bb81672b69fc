package unnamed

/** The error reporter a process installs, by kind (12: the capture process). */
class ErrorReporter(val kind: Int)

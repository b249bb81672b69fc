package unnamed

/**
 * Runtime exception carrying only a message.
 */
class InvalidStateException2 : RuntimeException {
    constructor(message: String?) : super(message)
}

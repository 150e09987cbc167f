package com.renrotix.v4.mcore.core.config

/**
 * The one exception type of the configuration load, with a message or wrapping the cause.
 */
class MAppInfoException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Exception) : super(cause)
}

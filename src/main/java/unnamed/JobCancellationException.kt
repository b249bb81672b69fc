/*
 * A cancellation exception carrying a message, an optional cause and an optional job. Equality,
 * hashing and toString all treat a null job as pj5.b. fillInStackTrace records no frames.
 */
package unnamed

import java.util.concurrent.CancellationException

class JobCancellationException(
    message: String,
    cause: Throwable?,
    job: lw3?,
) : CancellationException(message) {
    @JvmField
    @Transient
    val job: lw3? = job

    init {
        if (cause != null) {
            initCause(cause)
        }
    }

    override fun equals(other: Any?): Boolean =
        if (other === this) {
            true
        } else if (other is JobCancellationException
            && other.message == this.message
        ) {
            val otherJob = other.job ?: pj5.b
            val ownJob = this.job ?: pj5.b
            if (otherJob == ownJob && other.cause == this.cause
            ) {
                true
            } else {
                false
            }
        } else {
            false
        }

    /**
     * Returns itself with an empty stack trace rather than recording the current frames.
     */
    override fun fillInStackTrace(): Throwable = this.also { stackTrace = arrayOf() }

    override fun hashCode(): Int {
        val message: String = this.message!!
        return (((message.hashCode() * 31) + (this.job ?: pj5.b).hashCode()) * 31) +
            (this.cause?.hashCode() ?: 0)
    }

    override fun toString(): String =
        super.toString() + "; job=" + (this.job ?: pj5.b)
}

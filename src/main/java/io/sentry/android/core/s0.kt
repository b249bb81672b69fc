package io.sentry.android.core

/** The app's short name for Sentry's [SentryLogcatAdapter] log calls. */
object s0 {
    @JvmStatic fun f(tag: String, msg: String) = SentryLogcatAdapter.i(tag, msg)
    @JvmStatic fun t(tag: String, msg: String) = SentryLogcatAdapter.e(tag, msg)
    @JvmStatic fun r(tag: String, msg: String, t: Throwable) = SentryLogcatAdapter.w(tag, msg, t)
    @JvmStatic fun g(tag: String, msg: String, t: Throwable) = SentryLogcatAdapter.e(tag, msg, t)
}

package unnamed

object ThreadKeys {
    /** A reply thread's key for one account and app, so equal raw ids elsewhere never meet. */
    fun scoped(account: String, appPackage: String, threadId: String): String =
        account.trim() + "\u0000" + appPackage.trim() + "\u0000" + threadId.trim()
}

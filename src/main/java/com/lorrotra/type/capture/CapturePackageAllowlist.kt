package com.lorrotra.type.capture

object CapturePackageAllowlist {
    /**
     * Packages where chat capture is allowed.
     */
    val PACKAGES = arrayOf(
        "com.whatsapp",
        "com.whatsapp.w4b",
        "org.telegram.messenger",
        "org.telegram.messenger.web",
        "org.thoughtcrime.securesms",
        "com.instagram.android",
        "com.facebook.orca",
        "com.snapchat.android",
        "com.tinder",
        "com.bumble.app",
        "co.hinge.app",
        "com.okcupid.okcupid",
        "com.grindrapp.android",
        "com.discord",
        "com.google.android.apps.messaging",
        "com.samsung.android.messaging",
        "com.android.mms",
        "com.twitter.android",
        "com.linkedin.android",
    )

    /**
     * Input is trimmed before an exact match, so " com.whatsapp " is allowed but
     * "com.whatsapp.beta" is not. Null or blank is never allowed.
     */
    fun isAllowed(packageName: String?): Boolean {
        val pkg = packageName?.trim().orEmpty()
        return pkg.isNotEmpty() && PACKAGES.contains(pkg)
    }
}

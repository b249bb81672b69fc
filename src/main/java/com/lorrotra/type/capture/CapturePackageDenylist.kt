package com.lorrotra.type.capture

/** UPI / payment apps — never read content via a11y chat capture. */
object CapturePackageDenylist {
    private val PACKAGES = setOf(
        "net.one97.paytm",
        "com.phonepe.app",
        "com.phonepe.app.business",
        "com.google.android.apps.nbu.paisa.user",
        "com.google.android.apps.nbu.paisa.merchant",
        "in.org.npci.upiapp",
    )

    /**
     * Exact match after trimming. Null or blank is never denied.
     */
    fun isDenied(packageName: String?): Boolean {
        val pkg = packageName?.trim().orEmpty()
        return pkg.isNotEmpty() && PACKAGES.contains(pkg)
    }

    /** First visible package that belongs to a denied payment app, or null. */
    fun deniedVisiblePackage(packages: Iterable<String>): String? =
        packages
            .mapNotNull { it.trim().takeIf { pkg -> pkg.isNotEmpty() } }
            .firstOrNull { isDenied(it) }
}

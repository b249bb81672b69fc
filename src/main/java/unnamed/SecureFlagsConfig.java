/*
 * Holds a window flag word plus inherit and secure-mode switches, with value equality over all
 * five fields. The four-argument constructor builds the flag word from focusability, a
 * SecurePolicy and clipping. It sets inherit only when the policy is Inherit. The mask constructor
 * turns bit 0 of its argument into the focusable choice. allowCapture and strict are true in every
 * constructor.
 */
package unnamed;

public final class SecureFlagsConfig {
    public final int flags;
    public final boolean inherit;
    public final boolean secureMode;
    public final boolean allowCapture;
    public final boolean strict;

    public SecureFlagsConfig(int mask) {
        // Bit 0 set means not focusable: mask 1 gives focusable false, mask 0 gives true.
        // secureMode is always true on this path.
        this((mask & 1) == 0, true, SecurePolicy.Inherit, true);
    }

    public SecureFlagsConfig(int flags, boolean inherit, boolean secureMode) {
        this.flags = flags;
        this.inherit = inherit;
        this.secureMode = secureMode;
        this.allowCapture = true;
        this.strict = true;
    }

    public SecureFlagsConfig(boolean focusable, boolean secureMode, SecurePolicy policy, boolean clippingEnabled) {
        DefaultToken token = PlatformDefaults.DEFAULT;
        // window layout flags: 0x8 not focusable, 0x2000 secure, 0x200 no layout limits
        int safePlatformFlags;
        if (!focusable) {
            // 262152 is 262144 with 0x8 added, so both branches keep the 262144 bits.
            safePlatformFlags = 262152;
        } else {
            safePlatformFlags = 262144;
        }
        // Example: not focusable, SecureOn and clipping off give 262152 | 8192 | 512 = 270856.
        if (policy == SecurePolicy.SecureOn) {
            safePlatformFlags |= 8192;
        }
        if (!clippingEnabled) {
            safePlatformFlags |= 512;
        }
        this.flags = safePlatformFlags;
        this.inherit = policy == SecurePolicy.Inherit;
        this.secureMode = secureMode;
        this.allowCapture = true;
        this.strict = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecureFlagsConfig)) return false;
        SecureFlagsConfig secureFlagsConfig = (SecureFlagsConfig) obj;
        return this.flags == secureFlagsConfig.flags && this.inherit == secureFlagsConfig.inherit && this.secureMode == secureFlagsConfig.secureMode && this.allowCapture == secureFlagsConfig.allowCapture && this.strict == secureFlagsConfig.strict;
    }

    @Override
    public final int hashCode() {
        int flagsHash = this.flags * 31;
        int hash = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(flagsHash, 31, this.inherit), 31, this.secureMode), 31, this.allowCapture), 31, this.strict);
        // Boolean.hashCode(false) is the constant 1237, so it shifts every hash by the same amount
        // and leaves equal objects with equal hashes.
        return Boolean.hashCode(false) + hash;
    }
}

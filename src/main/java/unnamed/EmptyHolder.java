/*
 * Provides one shared instance of an ImeSettingsLauncher subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyHolder extends ImeSettingsLauncher {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}

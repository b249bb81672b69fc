/*
 * A singleton SpecMatcher whose key and prefix are fixed once by the static initializer. The
 * prefix is empty, and the key comes from the string form of Defaults.value.
 */
package unnamed;

public final class DefaultSettingsProvider implements SpecMatcher {

    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

    public static final SettingKey defaultKey;
    public static final String prefix;

    @Override
    public final String getPrefix() {
        return prefix;
    }

    @Override
    public final SettingKey getKey() {
        return defaultKey;
    }

    static {
        SettingKey base = Defaults.value;
        // Passes the doubled string of base as both source and target, with its single string as
        // the replacement.
        String key = Preconditions2.replace("" + base + base, "" + base + base, base.toString());
        defaultKey = new SettingKey(key);
        prefix = "";
    }
}

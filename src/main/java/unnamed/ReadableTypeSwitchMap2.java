/*
 * Maps each ReadableType ordinal to a small switch index: String 1, Number 2, Boolean 3. Every
 * other type stays 0.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] is = new int[ReadableType.values().length];
        try {
            is[ReadableType.String.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReadableType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReadableType.Boolean.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = is;
    }
}

/*
 * Declares seven shared option keys, each built with its own default value, and two static
 * readers. The readers look up the config key and the color-space key in a RequestOptions through
 * OptionReader.read and cast the result to the platform type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapOptions {
    public static final OptionKey specA = new OptionKey(SizeDefaults.DEFAULT);
    public static final OptionKey specB = new OptionKey(BitmapDefaults.CONFIG);
    public static final OptionKey specC = new OptionKey(null);
    public static final OptionKey specD = new OptionKey(Boolean.TRUE);
    public static final OptionKey specE = new OptionKey(null);
    public static final OptionKey specF = new OptionKey(Boolean.TRUE);
    public static final OptionKey specG = new OptionKey(Boolean.FALSE);

    public static final Bitmap.Config getConfig(RequestOptions requestOptions) {
        return (Bitmap.Config) OptionReader.read(requestOptions, specB);
    }

    public static final ColorSpace getColorSpace(RequestOptions requestOptions) {
        return (ColorSpace) OptionReader.read(requestOptions, specC);
    }
}

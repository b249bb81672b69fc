/*
 * Supplies a shared-library source named "ExoSoSource" on top of ExtractableLibrary. Its file
 * loader is a com.facebook.soloader.b that receives this instance as both of its arguments.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class ExoSoSource extends ExtractableLibrary {
    @Override
    public final com.facebook.soloader.e createSoFileLoader() throws IOException {
        return new com.facebook.soloader.b(this, this);
    }

    public ExoSoSource(Context context, String name, boolean enabled) {
        super(context, name, enabled);
    }

    @Override
    public final String getName() {
        return "ExoSoSource";
    }
}

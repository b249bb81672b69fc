/*
 * Immutable holder for one bridge WritableMap passed in at construction.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class MapHolder {

    public final WritableMap map;

    public MapHolder(WritableMap map) {
        this.map = map;
    }

}

/*
 * Abstract parcelable record exposing a key, display name, timestamp and description, and able to
 * render itself as JSON.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ExperimentInfo extends ParcelableBase {
    public abstract String getKey();

    public abstract String getDisplayName();

    public abstract long getTimestamp();

    public abstract String getDescription();

    public abstract JSONObject toJson();
}

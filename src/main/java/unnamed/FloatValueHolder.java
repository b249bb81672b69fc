package unnamed;

import java.io.Serializable;

/**
 * Class to keep track of float value
 */
public final class FloatValueHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

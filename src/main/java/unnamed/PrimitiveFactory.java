/*
 * Builds a primitive object from a TextFormatter and reports failure as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(TextFormatter textFormatter) throws GeneralSecurityException;
}

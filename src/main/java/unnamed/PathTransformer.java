/*
 * Base for path transforms; it holds a reusable Matrix next to the abstract transformPath hook.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
	public final Matrix matrix = new Matrix();

	public abstract void transformPath(Matrix matrix, Path path);
}

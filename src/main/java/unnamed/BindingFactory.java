/*
 * Static helpers build a Binding whose BindingOptions carry the offset and profile.
 * createEmptyBinding passes an empty list as the argument and sets the options flag to true.
 * createBinding passes the caller's argument and sets it to false.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class BindingFactory extends BindingBase implements Serializable {

	
	public static Binding createEmptyBinding(
			BindingBase methodInfo, BindingBase array,
			int offset, BindingProfile profile, Class type
	)
	{
		return new Binding(methodInfo, Collections.EMPTY_LIST, array, new BindingOptions(offset, profile, true), type);
	}

	public static Binding createBinding(
			BindingBase source, Object argument, BindingBase array,
			int offset, BindingProfile profile, Class type
	)
	{
		return new Binding(source, argument, array, new BindingOptions(offset, profile, false), type);
	}

	public BindingFactory() {
		super(0);
	}
}

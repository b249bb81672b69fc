/*
 * A function reference that returns the parent of a ViewParent. One shared instance is created in
 * the static initializer.
 */
package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentGetter extends FunctionReferenceBase implements Function1 {
    public static final ParentGetter PARENT_GETTER;

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // Throws ClassCastException for an argument that is not a ViewParent; for a root,
        // getParent returns null.
        return ((ViewParent)p0).getParent();
    }

    static {
        PARENT_GETTER = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
    }
}

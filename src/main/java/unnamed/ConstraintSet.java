/*
 * Holds one layout constraint record split into four attribute groups, plus a numeric id and a
 * map. The constructor fills every group with its starting values. applyTo pushes the layout group
 * into a LayoutParams object. clone builds a new instance and copies the four groups and the id
 * across. Fields are public and mutable, so callers edit the groups directly between these calls.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSet {
    /**
     * Copied by clone but not read by applyTo.
     */
    public int constraintId;
    /**
     * Not copied by clone: the copy keeps the empty map its own constructor created.
     */
    public HashMap constraints;
    public final LayoutAttributes layout;
    public final MotionAttributes motion;
    public final TransformAttributes transform;
    public final StyleAttributes propertySet;

    public ConstraintSet() {
        // Starting values are mode and limit 0, scale 1 and offset NaN; clone copies all four back
        // over these.
        StyleAttributes propertySet = new StyleAttributes();
        propertySet.mode = 0;
        propertySet.limit = 0;
        propertySet.scale = 1.0f;
        propertySet.offset = Float.NaN;
        this.propertySet = propertySet;
        // Both ints start at -1 and both floats at NaN.
        MotionAttributes motion = new MotionAttributes();
        motion.a = -1;
        motion.b = -1;
        motion.c = Float.NaN;
        motion.d = Float.NaN;
        this.motion = motion;
        // Most ints start at -1. t and u start at 0.5, Y and Z at 1.0, and f, O and P at -1.0,
        // while x, y, Q to T and b0 start at 0. Fields not named here, such as b, c, d0, e0 and
        // f0, keep Java defaults of 0 or null, so applyTo sets width and height to 0 unless b and
        // c are set first.
        LayoutAttributes layout = new LayoutAttributes();
        layout.a = false;
        layout.d = -1;
        layout.e = -1;
        layout.f = -1.0f;
        layout.g = -1;
        layout.h = -1;
        layout.i = -1;
        layout.j = -1;
        layout.k = -1;
        layout.l = -1;
        layout.m = -1;
        layout.n = -1;
        layout.o = -1;
        layout.p = -1;
        layout.q = -1;
        layout.r = -1;
        layout.s = -1;
        layout.t = 0.5f;
        layout.u = 0.5f;
        layout.v = null;
        layout.w = -1;
        layout.x = 0;
        layout.y = 0.0f;
        layout.z = -1;
        layout.A = -1;
        layout.B = -1;
        layout.C = -1;
        layout.D = -1;
        layout.E = -1;
        layout.F = -1;
        layout.G = -1;
        layout.H = -1;
        layout.I = -1;
        layout.J = -1;
        layout.K = -1;
        layout.L = -1;
        layout.M = -1;
        layout.N = -1;
        layout.O = -1.0f;
        layout.P = -1.0f;
        layout.Q = 0;
        layout.R = 0;
        layout.S = 0;
        layout.T = 0;
        layout.U = -1;
        layout.V = -1;
        layout.W = -1;
        layout.X = -1;
        layout.Y = 1.0f;
        layout.Z = 1.0f;
        layout.a0 = -1;
        layout.b0 = 0;
        layout.c0 = -1;
        layout.g0 = false;
        layout.h0 = false;
        layout.i0 = true;
        this.layout = layout;
        // a to c and h to j start at 0, d and e at 1, f and g at NaN, k at false and l at 0.
        TransformAttributes transform = new TransformAttributes();
        transform.a = 0.0f;
        transform.b = 0.0f;
        transform.c = 0.0f;
        transform.d = 1.0f;
        transform.e = 1.0f;
        transform.f = Float.NaN;
        transform.g = Float.NaN;
        transform.h = 0.0f;
        transform.i = 0.0f;
        transform.j = 0.0f;
        transform.k = false;
        transform.l = 0.0f;
        this.transform = transform;
        this.constraints = new HashMap();
    }

    /**
     * Copies the layout group into params one field at a time. Names do not line up by letter:
     * params.x takes N, params.y takes M, params.E takes O and params.D takes P, so check both
     * sides before moving a line. Layout fields a, I, K, a0, b0, c0, d0, e0 and i0 are not copied.
     */
    public final void applyTo(LayoutParams params) {
        LayoutAttributes layoutAttrs = this.layout;
        params.d = layoutAttrs.g;
        params.e = layoutAttrs.h;
        params.f = layoutAttrs.i;
        params.g = layoutAttrs.j;
        params.h = layoutAttrs.k;
        params.i = layoutAttrs.l;
        params.j = layoutAttrs.m;
        params.k = layoutAttrs.n;
        params.l = layoutAttrs.o;
        params.p = layoutAttrs.p;
        params.q = layoutAttrs.q;
        params.r = layoutAttrs.r;
        params.s = layoutAttrs.s;
        // The four plain margins come from C, D, E and F, in left, right, top, bottom order.
        params.leftMargin = layoutAttrs.C;
        params.rightMargin = layoutAttrs.D;
        params.topMargin = layoutAttrs.E;
        params.bottomMargin = layoutAttrs.F;
        params.x = layoutAttrs.N;
        params.y = layoutAttrs.M;
        params.u = layoutAttrs.J;
        params.w = layoutAttrs.L;
        params.z = layoutAttrs.t;
        params.A = layoutAttrs.u;
        params.m = layoutAttrs.w;
        params.n = layoutAttrs.x;
        params.o = layoutAttrs.y;
        params.B = layoutAttrs.v;
        params.P = layoutAttrs.z;
        params.Q = layoutAttrs.A;
        params.E = layoutAttrs.O;
        params.D = layoutAttrs.P;
        params.G = layoutAttrs.R;
        params.F = layoutAttrs.Q;
        params.S = layoutAttrs.g0;
        params.T = layoutAttrs.h0;
        params.H = layoutAttrs.S;
        params.I = layoutAttrs.T;
        params.L = layoutAttrs.U;
        params.M = layoutAttrs.V;
        params.J = layoutAttrs.W;
        params.K = layoutAttrs.X;
        params.N = layoutAttrs.Y;
        params.O = layoutAttrs.Z;
        params.R = layoutAttrs.B;
        params.c = layoutAttrs.f;
        params.a = layoutAttrs.d;
        params.b = layoutAttrs.e;
        params.width = layoutAttrs.b;
        params.height = layoutAttrs.c;
        // A null f0 leaves whatever params.U already held instead of clearing it.
        String s = layoutAttrs.f0;
        if(s != null) {
            params.U = s;
        }
        // Start margin takes H and end margin takes G, and both are set after the plain margins.
        params.setMarginStart(layoutAttrs.H);
        params.setMarginEnd(layoutAttrs.G);
        // Called after every assignment above, so it sees the final values of params.
        params.a();
    }

    @Override
    public Object clone() {
        // The copy starts from constructor defaults, then every field of the four groups is
        // overwritten from this instance, so no default survives into the result.
        ConstraintSet copy = new ConstraintSet();
        LayoutAttributes copyLayout = copy.layout;
        // These getClass() calls do nothing except throw NullPointerException if the group were
        // null.
        copyLayout.getClass();
        LayoutAttributes layoutAttrs = this.layout;
        copyLayout.a = layoutAttrs.a;
        copyLayout.b = layoutAttrs.b;
        copyLayout.c = layoutAttrs.c;
        copyLayout.d = layoutAttrs.d;
        copyLayout.e = layoutAttrs.e;
        copyLayout.f = layoutAttrs.f;
        copyLayout.g = layoutAttrs.g;
        copyLayout.h = layoutAttrs.h;
        copyLayout.i = layoutAttrs.i;
        copyLayout.j = layoutAttrs.j;
        copyLayout.k = layoutAttrs.k;
        copyLayout.l = layoutAttrs.l;
        copyLayout.m = layoutAttrs.m;
        copyLayout.n = layoutAttrs.n;
        copyLayout.o = layoutAttrs.o;
        copyLayout.p = layoutAttrs.p;
        copyLayout.q = layoutAttrs.q;
        copyLayout.r = layoutAttrs.r;
        copyLayout.s = layoutAttrs.s;
        copyLayout.t = layoutAttrs.t;
        copyLayout.u = layoutAttrs.u;
        // v, f0 and e0 are reference fields assigned directly, so both instances point at the same
        // objects.
        copyLayout.v = layoutAttrs.v;
        copyLayout.w = layoutAttrs.w;
        copyLayout.x = layoutAttrs.x;
        copyLayout.y = layoutAttrs.y;
        copyLayout.z = layoutAttrs.z;
        copyLayout.A = layoutAttrs.A;
        copyLayout.B = layoutAttrs.B;
        copyLayout.C = layoutAttrs.C;
        copyLayout.D = layoutAttrs.D;
        copyLayout.E = layoutAttrs.E;
        copyLayout.F = layoutAttrs.F;
        copyLayout.G = layoutAttrs.G;
        copyLayout.H = layoutAttrs.H;
        copyLayout.I = layoutAttrs.I;
        copyLayout.J = layoutAttrs.J;
        copyLayout.K = layoutAttrs.K;
        copyLayout.L = layoutAttrs.L;
        copyLayout.M = layoutAttrs.M;
        copyLayout.N = layoutAttrs.N;
        copyLayout.O = layoutAttrs.O;
        copyLayout.P = layoutAttrs.P;
        copyLayout.Q = layoutAttrs.Q;
        copyLayout.R = layoutAttrs.R;
        copyLayout.S = layoutAttrs.S;
        copyLayout.T = layoutAttrs.T;
        copyLayout.U = layoutAttrs.U;
        copyLayout.V = layoutAttrs.V;
        copyLayout.W = layoutAttrs.W;
        copyLayout.X = layoutAttrs.X;
        copyLayout.Y = layoutAttrs.Y;
        copyLayout.Z = layoutAttrs.Z;
        copyLayout.a0 = layoutAttrs.a0;
        copyLayout.b0 = layoutAttrs.b0;
        copyLayout.c0 = layoutAttrs.c0;
        copyLayout.f0 = layoutAttrs.f0;
        // Only d0 gets its own array, so later edits to one instance's d0 elements do not show in
        // the other; a null d0 stays null.
        int[] ids = layoutAttrs.d0;
        if(ids != null) {
            copyLayout.d0 = Arrays.copyOf(ids, ids.length);
        }
        else {
            copyLayout.d0 = null;
        }
        copyLayout.e0 = layoutAttrs.e0;
        copyLayout.g0 = layoutAttrs.g0;
        copyLayout.h0 = layoutAttrs.h0;
        copyLayout.i0 = layoutAttrs.i0;
        MotionAttributes copyMotion = copy.motion;
        copyMotion.getClass();
        MotionAttributes motionAttributes = this.motion;
        motionAttributes.getClass();
        copyMotion.a = motionAttributes.a;
        copyMotion.b = motionAttributes.b;
        // d is copied before c; the order has no effect because each line reads only this
        // instance.
        copyMotion.d = motionAttributes.d;
        copyMotion.c = motionAttributes.c;
        StyleAttributes propertySet = this.propertySet;
        int mode = propertySet.mode;
        StyleAttributes copyPropertySet = copy.propertySet;
        copyPropertySet.mode = mode;
        copyPropertySet.scale = propertySet.scale;
        copyPropertySet.offset = propertySet.offset;
        copyPropertySet.limit = propertySet.limit;
        TransformAttributes copyTransform = copy.transform;
        copyTransform.getClass();
        TransformAttributes transformAttributes = this.transform;
        transformAttributes.getClass();
        copyTransform.a = transformAttributes.a;
        copyTransform.b = transformAttributes.b;
        copyTransform.c = transformAttributes.c;
        copyTransform.d = transformAttributes.d;
        copyTransform.e = transformAttributes.e;
        copyTransform.f = transformAttributes.f;
        copyTransform.g = transformAttributes.g;
        copyTransform.h = transformAttributes.h;
        copyTransform.i = transformAttributes.i;
        copyTransform.j = transformAttributes.j;
        copyTransform.k = transformAttributes.k;
        copyTransform.l = transformAttributes.l;
        // The id is copied last, and the result is returned as Object, so callers cast it back to
        // ConstraintSet.
        copy.constraintId = this.constraintId;
        return copy;
    }
}

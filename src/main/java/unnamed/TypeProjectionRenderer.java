/*
 * Function1 that turns type information into text through a TypeRenderer, chosen by $r8$classId: 0
 * renders a type projection, and any other id renders a plain type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeProjectionRenderer implements Function1 {
    public final int $r8$classId;
    public final TypeRenderer $this_run;

    public TypeProjectionRenderer(TypeRenderer renderer, int i) {
        this.$r8$classId = i;
        this.$this_run = renderer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        TypeRenderer renderer = this.$this_run;
        switch (i) {
            case 0:
                {
                    ProjectionInfo it = (ProjectionInfo) obj;
                    String str2;
                    // A star projection prints as "*". Otherwise the type is rendered and, when
                    // the variance is not invariant, prefixed by the variance's string form and a
                    // space.
                    if (it.isStarProjection()) {
                        str2 = "*";
                    } else {
                        KotlinTypeRef type = it.getType();
                        str2 = renderer.renderType(type);
                        if (it.getProjectionKind() != VarianceKind.INVARIANT) {
                            str2 = it.getProjectionKind() + " " + str2;
                        }
                    }
                    return str2;
                }
            default:
                {
                    KotlinTypeRef it2 = (KotlinTypeRef) obj;
                    return renderer.renderType(it2);
                }
        }
    }
}

/*
 * Formats an argument with a date/time conversion. Date, Calendar and Long arguments get a pattern
 * rebuilt from '%', the conversion's flags, 't' or 'T' and the he1 suffix character, applied with
 * String.format under k55.a. Any other argument goes to b20.a with a plain "%t" pattern.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeArgFormatter extends InsetsAnimationCallback {

    public final he1 the;

    public DateTimeArgFormatter(ey2 conv, int arg, he1 tt) {
        super(conv, arg);
        this.the = tt;
        StringBuilder sb = new StringBuilder();
        sb.append('%');
        conv.a(sb);
        char c = conv.d() ? 'T' : 't';
        sb.append(c).append(tt.a);
    }

    @Override
    public final void format(b20 ff, Object arg) {
        ey2 conv = (ey2)this.c;
        StringBuilder sb = (StringBuilder)ff.f;
        // Date-like arguments are formatted with the conversion's own flags; anything else is handed to b20
        if (arg instanceof Date
                || arg instanceof Calendar
                || arg instanceof Long) {
            StringBuilder sb1 = new StringBuilder();
            sb1.append('%');
            conv.a(sb1);
            // The uppercase 'T' conversion makes String.format upper-case the text; it is chosen
            // when conv.d() is true.
            char c = conv.d() ? 'T' : 't';
            sb1.append(c).append(the.a);
            sb.append(String.format(k55.a,
                    sb1.toString(), arg));
        } else {
            // This path always uses lowercase 't' and drops the conversion's flags, whatever
            // conv.d() reports.
            b20.a(arg, "%t"+the.a, sb);
        }
    }
}

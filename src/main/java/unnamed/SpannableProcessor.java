/*
 * Single-method callback that receives a Spannable for post-processing.
 */
package unnamed;

import android.text.Spannable;

public interface SpannableProcessor {
    void onPostProcessSpannable(Spannable spannable);
}

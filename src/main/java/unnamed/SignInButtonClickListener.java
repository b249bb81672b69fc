/*
 * Click listener whose action is chosen by $registeredCallbackType. The no-argument constructor
 * sets it to 2, which reaches the default branch and hands the clicked view to
 * RNGoogleSigninButtonViewManager.a.
 */
package unnamed;

import android.view.View;

import com.reactnativegooglesignin.RNGoogleSigninButtonViewManager;

public final class SignInButtonClickListener implements View.OnClickListener {
    public final int $registeredCallbackType;

    /**
     * The host argument is not kept; only i decides the branch taken in onClick.
     */
    public SignInButtonClickListener(ButtonHost host, int i) {
        this.$registeredCallbackType = i;
    }

    public SignInButtonClickListener() {
        this.$registeredCallbackType = 2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$registeredCallbackType) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                RNGoogleSigninButtonViewManager.a(view);
                return;
        }
    }
}

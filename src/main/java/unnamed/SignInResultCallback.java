/*
 * Success listener that sets completed and finishes the SignInHubActivity held in the wrapper's
 * payload, after passing the activity's d and e values to setResult.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInResultCallback implements ResultListener {
   public final TaskWrapper holder;
   public boolean completed = false;

   /**
    * The owner argument is not stored; only the wrapper is kept.
    */
   public SignInResultCallback(SignInOwner owner, TaskWrapper holder) {
      this.holder = holder;
   }

   @Override
   public final void onSuccess(Object result) {
      this.completed = true;
      // The result is cast to Void, so any non-null result throws ClassCastException.
      Void unused = (Void)result;
      SignInHubActivity activity = (SignInHubActivity)this.holder.payload;
      activity.setResult(activity.d, activity.e);
      activity.finish();
   }

   @Override
   public final String toString() {
      return this.holder.toString();
   }
}

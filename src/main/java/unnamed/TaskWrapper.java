/*
 * Multi-purpose wrapper whose behaviour depends on the kind set by its constructor and on the
 * object held in payload. Each interface method casts payload to the type it needs, so it only
 * works on a wrapper built for that role; otherwise ClassCastException follows. The roles include:
 * filling WebOptions fields from named properties, issuing a binder call, adapting a WebView
 * provider factory, indexing seek points, chaining Play services Task results, counting down a
 * latch, running a decay fling and setting up a token refresher. then() branches on kind; the
 * other methods rely only on payload's type.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class TaskWrapper implements PropertyTarget, FeatureProvider, StatusSource, ViewFactory, SeekSource, Continuation, OnCompleteListener, ResultTransform {
   public final int kind;
   public Object payload;

   @Override
   public void setProperty(Identifier name, Object value) {
      // The property name selects the field. k maps an Integer id through CodeMode.c, with
      // CodeMode.UNKNOWN when the id has no entry; mv stores an int array; xs stores a non-empty
      // String; xi stores an Integer. A value of the wrong type, an empty xs string, pn or any
      // other name leaves options unchanged.
      WebOptions options = (WebOptions)this.payload;
      String key = name.c();
      if("k".equals(key)) {
         if(value instanceof Integer) {
            Integer id = (Integer)value;
            CodeMode.b.getClass();
            CodeMode mode = (CodeMode)CodeMode.c.get(id);
            options.w = mode == null ? CodeMode.UNKNOWN : mode;
            return;
         }
      } else if("mv".equals(key)) {
         if(value instanceof int[]) {
            options.a = (int[])value;
            return;
         }
      } else if("xs".equals(key)) {
         if(value instanceof String) {
            String text = (String)value;
            if(!text.isEmpty()) {
               options.b = text;
               return;
            }
         }
      } else {
         if(!"xi".equals(key)) {
            "pn".equals(key);
            return;
         }
         if(value instanceof Integer) {
            options.c = (Integer)value;
         }
      }
   }

   public void removeRecyclerChild(int index) {
      // A non-null child is passed to RecyclerView.I and has its animation cleared. removeViewAt
      // runs even when getChildAt returns null.
      RecyclerView recyclerView = (RecyclerView)this.payload;
      View child = recyclerView.getChildAt(index);
      if(child != null) {
         RecyclerView.I(child);
         ViewHolderState state = recyclerView.B;
         child.clearAnimation();
      }

      recyclerView.removeViewAt(index);
   }

   @Override
   public void accept(Object client, Object completion) {
      // Writes the parcel in a fixed sequence: the interface token from binder.c, then a
      // TaskResultCallback around the completion source as a strong binder, then the request
      // through ParcelHelper.b. It then sends the parcel with g and code 2. Parcels are read in
      // write order, so these writes must keep this order.
      ServiceRequest request = (ServiceRequest)this.payload;
      com.google.android.gms.common.internal.a gmsClient = (ClientRequest)client;
      TaskCompletionSource source = (TaskCompletionSource)completion;
      BaseBinderProxy binder = (ServiceBinder)gmsClient.h();
      TaskResultCallback callback = new TaskResultCallback(source);
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(binder.c);
      int marker = ParcelHelper.a;
      parcel.writeStrongBinder(callback);
      ParcelHelper.b(parcel, request);
      binder.g(parcel, 2);
   }

   @Override
   public void sendStatus(ResultHolder holder) {
      // Maps the held Status through ErrorMapper.a and hands the result to holder.d.
      holder.d(ErrorMapper.a((Status)this.payload));
   }

   @Override
   public void reset() {
   }

   @Override
   public String[] getFeatures() {
      // getFeatures, getStatics, getWebkitToCompatConverter and createWebView2 all treat payload
      // as a WebViewProviderFactoryBoundaryInterface. The last three pass the raw result through
      // BoundaryReflection.i with the target interface class.
      return ((WebViewProviderFactoryBoundaryInterface)this.payload).getSupportedFeatures();
   }

   @Override
   public SeekPoint get(int index) {
      // Indexes the SeekPointImpl array built by the float constructor; an index outside 0 to
      // count - 1 throws ArrayIndexOutOfBoundsException.
      return ((SeekPointImpl[])this.payload)[index];
   }

   @Override
   public StaticsBoundaryInterface getStatics() {
      return (StaticsBoundaryInterface)BoundaryReflection.i(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.payload).getStatics());
   }

   @Override
   public Object then(Task task) {
      // Kind 15 exchanges the task's token through FirebaseAuth, kind 16 re-tags the task's
      // outcome with the call's d, and every other kind passes the token string, or a fixed
      // literal on failure, to the call's B.
      switch(this.kind) {
      case 15: {
         AuthResult result = (AuthResult)task.getResult();
         // FirebaseAuth is obtained for the app that FirebaseAppRef.f returns for the request's c.
         // The token from the AuthResult goes through Checks.m before h is called with null and
         // the token.
         FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseAppRef.f(((SignInRequest)(AuthSource)this.payload).c));
         String token = result.a;
         Checks.m(token);
         return auth.h(null, token);
      }
      case 16: {
         TenantScopedCall call = (TenantScopedCall)this.payload;
         // When d is null, the original task is returned untouched. Otherwise a success becomes a
         // completed task holding the same a and b plus d, and a failure keeps its exception; a
         // RetryableException also gets d in its b field.
         if(call.d != null) {
            if(task.isSuccessful()) {
               PairResult result = (PairResult)task.getResult();
               task = Tasks.forResult(new TimedValue(((TimedValue)result).a, ((TimedValue)result).b, call.d));
            } else {
               Exception exception = task.getException();
               if(exception instanceof RetryableException) {
                  ((RetryableException)exception).b = call.d;
               }
               task = Tasks.forException(exception);
            }
         }
         return task;
      }
      default: {
         RecaptchaCall call = (RecaptchaCall)this.payload;
         Task next;
         // A failed token task does not fail the chain: the error message is logged, and B
         // receives the string literal shown instead of a token.
         if(!task.isSuccessful()) {
            Throwable exception = task.getException();
            Checks.m(exception);
            io.sentry.android.core.s0.f("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            next = call.B("NO_RECAPTCHA");
         } else {
            next = call.B((String)task.getResult());
         }
         return next;
      }
      }
   }

   /**
    * Counts the latch down on every completion, whether the task succeeded or failed.
    */
   @Override
   public void onComplete(Task task) {
      ((CountDownLatch)this.payload).countDown();
   }

   @Override
   public Object animateFling(FlingScope scope, Float initialValue, Float initialVelocity, Function1 onFrame, FlingContinuation continuation) {
      // Passes LayoutNodeBase.d a target of the value's magnitude with the velocity's sign, along
      // with the decay animation in payload. Example: value -3 and velocity 5 give 3; velocity 0
      // gives 0 because signum(0) is 0. The suspension marker is returned as is, and any other
      // result is cast to FlingResult.
      float value = initialValue.floatValue();
      float velocity = initialVelocity.floatValue();
      AnimationSpec spec = ComposeHelpers.createAnimationSpec(28, 0.0F, velocity);
      float magnitude = Math.abs(value);
      Object result = LayoutNodeBase.d(scope, Math.signum(velocity) * magnitude, value, spec, (DecayAnimation)this.payload, onFrame, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (FlingResult)result;
   }

   public TaskWrapper(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * The owner argument is ignored; payload is the parcelable.
    */
   public TaskWrapper(Object owner, BaseParcelable parcelable, int kind) {
      this.kind = kind;
      this.payload = parcelable;
   }

   @Override
   public PropertyHandler getHandler(Identifier name) {
      // Only the names d1 and d2 get a handler, marked 0 and 1 respectively; any other name gives
      // null.
      String key = name.c();
      if("d1".equals(key)) {
         return new PropertyHandlerImpl(this, 0);
      } else {
         PropertyHandler handler;
         if("d2".equals(key)) {
            handler = new PropertyHandlerImpl(this, 1);
         } else {
            handler = null;
         }

         return handler;
      }
   }

   @Override
   public PropertyTarget findSibling(ClassIdentifier classId, Identifier name) {
      // Sibling lookup is not supported: this always returns null.
      return null;
   }

   public TaskWrapper(FirebaseAppRef app) {
      // app.a() is called before each read of the app's fields. A HandlerThread named
      // TokenRefresher is started and its looper backs the manager's handler, before the callbacks
      // for the app name are attached.
      this.kind = 18;
      app.a();
      Context context = app.a;
      TokenRefreshManager manager = new TokenRefreshManager();
      TokenRefreshManager.e.f0("Initializing TokenRefresher");
      HandlerThread thread = new HandlerThread("TokenRefresher", 10);
      thread.start();
      Looper looper = thread.getLooper();
      HandlerBase handler = new HandlerBase(looper, 2, false);
      Looper.getMainLooper();
      manager.c = handler;
      app.a();
      String appName = app.b;
      manager.d = new TokenCallbacks(manager, appName);
      this.payload = manager;
      // AppLifecycle.b is called with the application context first; then an ActivityObserver tied
      // to this wrapper is added through AppLifecycle.e.
      AppLifecycle.b((Application)context.getApplicationContext());
      AppLifecycle.e.a(new ActivityObserver(this, 1));
   }

   @Override
   public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
      return (WebkitToCompatConverterBoundaryInterface)BoundaryReflection.i(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.payload).getWebkitToCompatConverter());
   }

   @Override
   public WebViewProviderBoundaryInterface createWebView2(WebViewOptions options) {
      return (WebViewProviderBoundaryInterface)BoundaryReflection.i(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.payload).createWebView(options));
   }

   /**
    * Leaves payload null; the boolean is not used.
    */
   public TaskWrapper(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * onSetting and setEnumValue ignore their input, as reset does.
    */
   @Override
   public void onSetting(Identifier name, PropertyValue value) {
   }

   @Override
   public void setEnumValue(Identifier name, ClassIdentifier enumClass, Identifier entryName) {
   }

   public TaskWrapper(View view) {
      this.kind = 4;
      // On API 30 and above, payload is a WindowInsetsImeController whose view field is also set
      // directly; below that it is a LegacyImeController. Both are constructed with the view and
      // 2.
      if(Build.VERSION.SDK_INT >= 30) {
         WindowInsetsImeController controller = new WindowInsetsImeController(view, 2);
         controller.view = view;
         this.payload = controller;
      } else {
         this.payload = new LegacyImeController(view, 2);
      }

   }

   public TaskWrapper(int kind) {
      this.kind = kind;
      // Kind 7 gets an empty SparseArray; any other kind gets ErrorCode(10).
      switch(kind) {
      case 7:
         this.payload = new SparseArray();
         return;
      default:
         ErrorCode code = new ErrorCode(10);
         this.payload = code;
      }
   }

   public TaskWrapper(float start, float end, ValueSource source) {
      // Builds one SeekPointImpl per source entry, each with the same start and end plus
      // source.a(index). A count of 0 gives an empty array, and get() then throws for any index.
      this.kind = 9;
      int count = source.b();
      SeekPointImpl[] points = new SeekPointImpl[count];

      for(int index = 0; index < count; ++index) {
         points[index] = new SeekPointImpl(start, end, source.a(index));
      }

      this.payload = points;
   }
}

/*
 * Runnable with two variants chosen by the constructor. One uploads a TransportRequest when the
 * device has a connected network; the other forwards a call to a WebRTCModule. Both constructors
 * fill the same four generic fields, and run casts them back according to the tag stored in
 * length.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.react.bridge.ReadableArray;
import com.oney.WebRTCModule.WebRTCModule;

public final class NetworkCheckTask implements Runnable {

   public final Object CARDINAL_DIRECTIONS;
   public final Object CARDINAL_OFFSETS;
   public final Object PrecomputedOffsets;
   public final int area;
   /**
    * Variant tag: 0 from the upload constructor and 1 from the WebRTC one. run treats any value
    * other than 0 as the WebRTC case.
    */
   public final int length;

   public NetworkCheckTask(BombEntity uploader, TransportRequest request, int attempt, Runnable callback) {
      this.length = 0;
      this.PrecomputedOffsets = uploader;
      this.CARDINAL_DIRECTIONS = request;
      this.area = attempt;
      this.CARDINAL_OFFSETS = callback;
   }

   public NetworkCheckTask(WebRTCModule module, int id, String name, ReadableArray args) {
      this.length = 1;
      this.PrecomputedOffsets = module;
      this.area = id;
      this.CARDINAL_DIRECTIONS = name;
      this.CARDINAL_OFFSETS = args;
   }

   @Override
   public void run() {
      int kind = this.length;
      Object extra = this.CARDINAL_OFFSETS;
      Object argument = this.CARDINAL_DIRECTIONS;
      int index = this.area;
      Object target = this.PrecomputedOffsets;
      switch (kind) {
         case 0: {
            BombEntity uploader = (BombEntity) target;
            TransportRequest request = (TransportRequest) argument;
            Runnable callback = (Runnable) extra;
            SyncGuard guard = (SyncGuard) uploader.guard;
            // A SyncException from any guarded step reschedules the request with attempt plus one.
            // The finally block runs callback on every path, including the return after an upload.
            try {
               SyncGuard store = (SyncGuard) uploader.store;
               guard.runCritical(new GuardTask(store, 1));
               // getActiveNetworkInfo may return null when no network is active, hence the null
               // check before isConnected.
               NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) uploader.context)
                       .getSystemService("connectivity")).getActiveNetworkInfo();
               if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                  uploader.upload(request, index);
                  return;
               }

               // offline: hand the request back for a later attempt
               guard.runCritical(new RescheduleTask(index, uploader, request));
            } catch (SyncException e) {
               ((WorkScheduler) uploader.scheduler).schedule(request, index + 1, false);
            } finally {
               callback.run();
            }

            return;
         }
         default:
            WebRTCModule.i((WebRTCModule) target, index, (String) argument, (ReadableArray) extra);
      }
   }
}

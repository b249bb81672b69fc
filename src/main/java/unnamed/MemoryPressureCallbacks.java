/*
 * Implements ComponentCallbacks2 in one of two modes, fixed by the constructor used. The Context
 * constructor (kind 1) registers itself with the application context and forwards each trim level
 * to every MemoryPressureListener in a copy-on-write list, which starts empty. For kind 1, low
 * memory is ignored. The ClientHolder constructor (kind 0) does not register itself. On trim, it
 * shrinks or clears the cache of the weakly held Client by level. Once that Client has been
 * collected, every callback calls releaseIfCleared instead. All kind 0 work runs under the
 * ClientHolder's monitor.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import com.facebook.react.bridge.MemoryPressureListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MemoryPressureCallbacks implements ComponentCallbacks2 {
    public final int kind;
    public final Object target;

    private void noop() {}

    public MemoryPressureCallbacks(Context context) {
        this.kind = 1;
        this.target = new CopyOnWriteArrayList();
        context.getApplicationContext().registerComponentCallbacks(this);
    }

    public MemoryPressureCallbacks(ClientHolder clientHolder) {
        this.kind = 0;
        this.target = clientHolder;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        switch (this.kind) {
            case 0:
                ClientHolder clientHolder = (ClientHolder) this.target;
                synchronized (clientHolder) {
                    if ((Client) ((WeakReference) clientHolder.reference).get() == null) {
                        clientHolder.releaseIfCleared();
                    }
                }
                return;
            default:
                // For kind 1, a configuration change only null-checks its argument.
                newConfig.getClass();
                return;
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        switch (this.kind) {
            case 0:
                // Kind 0 treats low memory as trim level 80, which takes the 40-and-above branch.
                onTrimMemory(80);
                break;
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        switch (this.kind) {
            case 0:
                ClientHolder clientHolder = (ClientHolder) this.target;
                synchronized (clientHolder) {
                    Client client = (Client) ((WeakReference) clientHolder.reference).get();
                    if (client != null) {
                        ClientConfig config = client.config;
                        // Levels are tested from highest down. From 40 up, the seekable position
                        // is set to -1 and the counted map is emptied with its count reset. From
                        // 20 to 39, the config key is evicted. From 10 to 19, the position is
                        // halved. Below 10, nothing happens. Example: level 15 with position 1000
                        // sets the position to 500.
                        if (level >= 40) {
                            SeekController seekControllerCache = client.cache();
                            if (seekControllerCache != null) {
                                synchronized (seekControllerCache.lock) {
                                    ((Seekable) seekControllerCache.host.seekable).setPosition(-1L);
                                    CountedMap clock = seekControllerCache.clock;
                                    clock.count = 0;
                                    ((LinkedHashMap) clock.entries).clear();
                                }
                            }
                        } else if (level >= 20) {
                            ((Evictor) clientHolder.evictor).evict(config.key);
                        } else if (level >= 10) {
                            SeekController seekControllerCache2 = client.cache();
                            if (seekControllerCache2 != null) {
                                long previous2;
                                synchronized (seekControllerCache2.lock) {
                                    previous2 = ((Seekable) seekControllerCache2.host.seekable).getPosition();
                                }
                                // Integer division rounds toward zero, so a position of -1 halves
                                // to 0 and 7 halves to 3.
                                long j = previous2 / 2L;
                                synchronized (seekControllerCache2.lock) {
                                    ((Seekable) seekControllerCache2.host.seekable).setPosition(j);
                                }
                            }
                        }
                    } else {
                        clientHolder.releaseIfCleared();
                    }
                }
                return;
            default:
                Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((MemoryPressureListener) it.next()).handleMemoryPressure(level);
                }
        }
    }
}

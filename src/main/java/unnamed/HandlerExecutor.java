/*
 * Adapts an Android Handler to the Executor interface by posting each task to the handler's
 * message queue.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor
    implements Executor
{

    public final void execute(Runnable runnable)
    {
        // Mode 0 throws when post returns false, which Handler does when its looper is quitting.
        // Any other mode ignores the result of post.
        switch(mode)
        {
        default:
            handler.post(runnable);
            break;

        case 0:
            // getClass on a null task throws NullPointerException, so in mode 0 a null task fails
            // before it is posted.
            runnable.getClass();
            if(!handler.post(runnable))
                throw new RejectedExecutionException(handler + " is shutting down");
            break;
        }
    }

    public final int mode;
    public final Handler handler;

    public HandlerExecutor(Handler targetHandler, int i)
    {
        mode = i;
        handler = targetHandler;
    }
}

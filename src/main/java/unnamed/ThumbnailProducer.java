/*
 * Produces a thumbnail image for a request by running the work off the calling thread. It marks
 * the request's extras as a local thumbnail_bitmap source, builds a ThumbnailTask from this
 * producer, the consumer, the target, the log event and a new CancellationSignal, and attaches a
 * CancelCallback wrapping that task. Only then does it hand the task to the executor.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ThumbnailProducer implements ImageProducer {
    public final Boolean fallbackFlag;
    public final Boolean highQualityFlag;
    public final Executor executor;
    public final ContentResolver contentResolver;

    public ThumbnailProducer(ExecutorService executor, ContentResolver contentResolver, Boolean highQualityFlag, Boolean fallbackFlag) {
        this.executor = executor;
        this.contentResolver = contentResolver;
        this.highQualityFlag = highQualityFlag;
        this.fallbackFlag = fallbackFlag;
    }

    @Override
    public final void produceResults(ResultConsumer request, RequestContext consumer) {
        ProducerTarget target = consumer.target;
        LogEvent event = consumer.event;
        consumer.setExtras("local", "thumbnail_bitmap");
        CancellationSignal signal = new CancellationSignal();
        ThumbnailTask task = new ThumbnailTask(this, request, target, consumer, target, consumer, event, signal);
        // The callback is attached before the task is queued, so it is already registered whenever
        // the task starts running.
        consumer.addCallbacks(new CancelCallback(task, 4));
        this.executor.execute(task);
    }
}

/*
 * A thread that runs one of two targets chosen by the constructor. One is a buffer decoder whose
 * decode step is called repeatedly. The other is an Action0 invoked once. Only the decoder thread
 * is given a fixed thread name.
 */
package unnamed;

public final class TaskThread extends Thread {
    public final int kind;
    public final Object target;

    public TaskThread(BufferDecoderBase baseDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.target = baseDecoder;
    }

    public TaskThread(Action0 function0) {
        this.kind = 1;
        this.target = function0;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object task = this.target;
        switch (i) {
            case 0:
                BufferDecoderBase baseDecoder = (BufferDecoderBase) task;
                while (true) {
                    try {
                        // Keeps decoding while decodeStep returns true and ends the thread once it
                        // returns false.
                        do {
                        } while (baseDecoder.decodeStep());
                        return;
                    } catch (InterruptedException e) {
                        EnumFactory.rethrow(e);
                        return;
                    }
                }
            default:
                ((Action0) task).invoke();
                return;
        }
    }
}

/*
 * Builds a named directory under the parent's directory, with "ext" and "saver" subdirectories
 * beneath it. It also holds a generation counter and two observable values, a status and a
 * session, which both start as null. createDirectories has to run before the subdirectories are
 * used. It lets the superclass create its directories first, then makes both children.
 */
package unnamed;

import java.io.File;

public final class CacheDirectory extends ld0 {
    public final File rootDir, extDir, saverDir;

    public final mt5 counter = new mt5(0);
    public tf2 observer;

    public final pt5 statusFlow;
    public final pt5 sessionFlow;

    public CacheDirectory(nd0 parent, String name) {
        super(name);

        // The parent directory is read from a nested field and cast to File, so any other type
        // stored there throws ClassCastException.
        File parentDir = (File)parent.e.e;

        this.rootDir = new File(parentDir, name);

        this.extDir = new File(this.rootDir, "ext");
        this.saverDir = new File(this.rootDir, "saver");
        this.statusFlow = v05.D(null);
        this.sessionFlow = v05.D(null);
    }

    @Override
    public final File getRootDir() {
        return this.rootDir;
    }

    @Override
    public final void createDirectories() {
        super.createDirectories();
        this.extDir.mkdirs();
        this.saverDir.mkdirs();
    }

    /**
     * Returns null until a session value is set, which is why callers invoke getClass on the
     * result to fail when no session exists.
     */
    public final ze8 getSession() {
        return (ze8)this.sessionFlow.getValue();
    }

    public final void setStatus(y42 status) { this.statusFlow.setValue(status);  }

    public final void setGeneration(int v) { this.counter.l(v); }
}

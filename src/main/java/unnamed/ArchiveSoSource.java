/*
 * Presents the libraries of every entry in the wrapped source as one so-source. o() opens a
 * com.facebook.soloader.c unpacker for each entry and gathers its entry arrays into one
 * LibraryFile array. p(file) has each entry's unpacker act on the same file in the source's
 * iteration order. try-with-resources closes each unpacker before the next entry is opened.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ArchiveSoSource extends com.facebook.soloader.e {
    public final ExcludedLibrary source;

    public ArchiveSoSource(ExcludedLibrary source) {
        this.source = source;
    }

    @Override
    public final LibraryFile[] o() throws IOException {
        ArrayList libraries = new ArrayList();
        Iterator it = this.source.entries.iterator();
        while (it.hasNext()) {
            SoSourceEntry soSourceEntry = (SoSourceEntry) it.next();
            try (com.facebook.soloader.c unpacker = new com.facebook.soloader.c(soSourceEntry, soSourceEntry)) {
                ZipFileEntry[] zipEntries = unpacker.a;
                // The unpacker's cached array is computed by x() only while it is still null, and
                // is then stored back so later reads of a return the same entries.
                if (zipEntries == null) {
                    zipEntries = unpacker.x();
                    unpacker.a = zipEntries;
                }
                libraries.addAll(Arrays.asList(zipEntries));
            }
        }
        // A source with no entries yields an empty array.
        return (LibraryFile[]) libraries.toArray(new LibraryFile[libraries.size()]);
    }

    @Override
    public final void p(File file) throws IOException {
        Iterator it = this.source.entries.iterator();
        while (it.hasNext()) {
            SoSourceEntry soSourceEntry = (SoSourceEntry) it.next();
            try (com.facebook.soloader.c unpacker = new com.facebook.soloader.c(soSourceEntry, soSourceEntry)) {
                unpacker.p(file);
            }
        }
    }
}

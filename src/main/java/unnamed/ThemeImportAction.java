/*
 * Handles the create-or-import theme action. In EMPTY mode it only flags waitingForLoad while any
 * of three load states is still loading. Otherwise, given a session from cacheDirectory, mode
 * ordinal 0 builds a new theme from the entered id, name and authors text, and ordinal 1 copies
 * the selected theme under an unused id. A copy comes either from the session's own list or from a
 * remote source, and its file is written under the cache directory. Each successful add to the
 * session's theme list is followed by setStatus(null) on the cache directory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Lazy;

public final class ThemeImportAction implements Action0 {
    public final LoadState importState;
    public final LoadState fileState;
    public final LoadState urlState;
    public final CacheDirectory cacheDirectory;
    public final Context context;
    public final String localSourceId;
    /**
     * Read twice: once for the EMPTY wait check and once for the ordinal dispatch.
     */
    public final MutableStateHolder mode;
    public final MutableStateHolder waitingForLoad;
    public final MutableStateHolder idText;
    public final MutableStateHolder nameText;
    public final MutableStateHolder authorsText;
    /**
     * Holds the LayoutRef (sourceId plus themeId) that the copy branch works from. A null value
     * makes that branch do nothing.
     */
    public final MutableStateHolder selectedTheme;
    /**
     * Both lazies are resolved only in the remote-copy branch.
     */
    public final Lazy repository;
    public final Lazy sources;

    public ThemeImportAction(LoadState importState, LoadState fileState, LoadState urlState, CacheDirectory cacheDirectory, Context context, String localSourceId, MutableStateHolder mode, MutableStateHolder waitingForLoad, MutableStateHolder idText, MutableStateHolder nameText, MutableStateHolder authorsText, MutableStateHolder selectedTheme, Lazy repository,
            Lazy sources) {
        this.importState = importState;
        this.fileState = fileState;
        this.urlState = urlState;
        this.cacheDirectory = cacheDirectory;
        this.context = context;
        this.localSourceId = localSourceId;
        this.mode = mode;
        this.waitingForLoad = waitingForLoad;
        this.idText = idText;
        this.nameText = nameText;
        this.authorsText = authorsText;
        this.selectedTheme = selectedTheme;
        this.repository = repository;
        this.sources = sources;
    }

    /**
     * Returns UnitValue.INSTANCE on every path except an unknown mode ordinal, which returns null.
     */
    @Override
    public final Object invoke() {
        // Any one of the three states being a LoadingState is enough to defer. Only waitingForLoad
        // changes, and no theme is touched.
        if (((CreationMode) this.mode.getValue()) == CreationMode.EMPTY
                && (this.importState instanceof LoadingState || this.fileState instanceof LoadingState || this.urlState instanceof LoadingState)) {
            this.waitingForLoad.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        }
        CacheDirectory cacheDirectory = this.cacheDirectory;
        ThemeSession session = cacheDirectory.getSession();
        File directory = cacheDirectory.directory;
        // Without a session nothing is created, and the call still returns Unit.
        if (session != null) {
            StateList themes = session.themes;
            int ordinal = ((CreationMode) this.mode.getValue()).ordinal();
            Context context = this.context;
            // The duplicate check runs before any theme is built. The entered id is trimmed first,
            // so "  dark " is rejected when "dark" exists, and the toast is the only effect.
            if (ordinal == 0) {
                if (!themes.isEmpty()) {
                    ListIterator iterator = themes.listIterator();
                    while (iterator.hasNext()) {
                        if (ObjectsUtil.areEqual(((Theme) iterator.next()).id, StringUtils.trim((String) this.idText.getValue()).toString())) {
                            ToastUtil.show(context, "A theme with this ID already exists!");
                            return UnitValue.INSTANCE;
                        }
                    }
                }
                String id = StringUtils.trim((String) this.idText.getValue()).toString();
                String name = StringUtils.trim((String) this.nameText.getValue()).toString();
                // Authors are split, each part trimmed, and blank parts dropped. If the split
                // yields [" Ann ", " ", "Bo"], the authors list becomes ["Ann", "Bo"].
                Iterable parts = StringUtils.split((String) this.authorsText.getValue());
                ArrayList trimmed = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(StringUtils.trim(part).toString());
                }
                ArrayList authors = new ArrayList<>();
                for (Object item : trimmed) {
                    if (!StringUtils.isBlank((String) item)) {
                        authors.add(item);
                    }
                }
                // The new theme has no file written here; it is only added to the session list.
                themes.add(new Theme(id, name, authors, false, 56));
                cacheDirectory.setStatus(null);
            } else if (ordinal == 1) {
                // Copy branch. newId starts as the selected themeId and changes only when that id
                // is already taken.
                LayoutRef layoutRef = (LayoutRef) this.selectedTheme.getValue();
                if (layoutRef != null) {
                    String sourceId = layoutRef.sourceId;
                    String themeId = layoutRef.themeId;
                    String newId = themeId;
                    if (!themes.isEmpty()) {
                        boolean exists = false;
                        ListIterator iterator = themes.listIterator();
                        while (iterator.hasNext()) {
                            if (ObjectsUtil.areEqual(((Theme) iterator.next()).id, themeId)) {
                                exists = true;
                                break;
                            }
                        }
                        if (exists) {
                            // Picks the first "<id>_<n>" that no theme uses yet
                            int i = 1;
                            // For example, with "dark" and "dark_1" in the list, "dark_1" is tried
                            // and found used, then "dark_2" is tried and found free, so newId
                            // becomes "dark_2".
                            while (true) {
                                newId = themeId + "_" + i;
                                i++;
                                if (themes.isEmpty()) {
                                    break;
                                }
                                boolean used = false;
                                ListIterator candidates = themes.listIterator();
                                while (candidates.hasNext()) {
                                    if (ObjectsUtil.areEqual(((Theme) candidates.next()).id, newId)) {
                                        used = true;
                                        break;
                                    }
                                }
                                if (!used) {
                                    break;
                                }
                            }
                        }
                    }
                    // A local source copies from the session's own list, looked up by the original
                    // themeId rather than newId.
                    if (ObjectsUtil.areEqual(sourceId, this.localSourceId)) {
                        ListIterator iterator = themes.listIterator();
                        Object found = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (ObjectsUtil.areEqual(((Theme) next).id, themeId)) {
                                found = next;
                                break;
                            }
                        }
                        Theme original = (Theme) found;
                        // If the original is no longer in the list, nothing is copied or added.
                        if (original != null) {
                            // The copy keeps the original's name, authors and readOnly flag, and
                            // only the id changes.
                            Theme copy = new Theme(newId, original.name, original.authors, original.readOnly, 16);
                            copy.content = original.content;
                            // Content still held in memory is encoded with
                            // ThemeSerializers.DEFAULT and written to the copy's path, then
                            // cleared on the copy because the file now holds it. Without in-memory
                            // content, the original's file is copied to the new path.
                            if (copy.content != null) {
                                // Parent directories are created before each write or copy so a
                                // nested theme path does not fail.
                                File file = new File(directory, copy.path());
                                File parentFile = file.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                PendingContent content = copy.content;
                                Serializable serializable = content.load().encode(ThemeSerializers.DEFAULT);
                                Checks.checkNotNull(serializable);
                                FileIoKt.writeText(file, (String) serializable);
                                copy.content = null;
                            } else {
                                File source = new File(directory, original.path());
                                File target = new File(directory, copy.path());
                                File parentFile = target.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                FileIoKt.copyTo(source, target, true, 4);
                            }
                            themes.add(copy);
                            cacheDirectory.setStatus(null);
                        }
                    } else {
                        // A remote source looks the selection up in the repository catalog, keyed
                        // by the same LayoutRef.
                        ThemeEntry entry = (ThemeEntry) ((Map) ((KeyedPreference) ((ThemeRepository) this.repository.getValue()).catalog.getValue()).entries).get(layoutRef);
                        if (entry != null) {
                            // Only RemoteTheme entries are imported; any other entry type is
                            // skipped silently.
                            RemoteTheme remote = entry instanceof RemoteTheme ? (RemoteTheme) entry : null;
                            if (remote != null) {
                                String origin;
                                // A null origin becomes "" for construction. The id is then
                                // swapped to newId and origin cleared, so the stored theme carries
                                // neither the remote id nor its origin.
                                Theme theme = new Theme(remote.id, remote.name, remote.authors, remote.readOnly, remote.properties, (origin = remote.origin) == null ? "" : origin);
                                theme.id = newId;
                                theme.origin = "";
                                // An unknown sourceId stops the import with nothing written.
                                ThemeSource themeSource = ((SourceRegistry) this.sources.getValue()).find(sourceId);
                                if (themeSource != null) {
                                    Uri uri = themeSource.uri;
                                    // A FailureResult is treated as no text. The file is written,
                                    // and the theme added, only when text was read.
                                    Serializable result = ContentReader.readText(context, uri, entry.path());
                                    String text = (String) (result instanceof FailureResult ? null : result);
                                    if (text != null) {
                                        File file = new File(directory, theme.path());
                                        File parentFile = file.getParentFile();
                                        if (parentFile != null) {
                                            parentFile.mkdirs();
                                        }
                                        FileIoKt.writeText(file, text);
                                        themes.add(theme);
                                        cacheDirectory.setStatus(null);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached only for an ordinal other than 0 or 1, and returns null instead of Unit.
                Logger2.unexpectedBranch();
                return null;
            }
        }
        return UnitValue.INSTANCE;
    }
}

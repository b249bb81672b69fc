/*
 * One Action0 class holding two closures, selected by kind. Kind 0 checks five FieldCheck results.
 * If none is a FieldCheckError, it trims and normalizes the text held in the captured states,
 * stores an ExtensionMeta on the directory's session when one exists, raises the directory's
 * generation and clears its status; if any check fails, it sets successState to true instead. Kind
 * 1 launches a SubmitMetaTask in the captured scope with every captured object. The captured slots
 * are typed as Object and recast in invoke, so the constructor used must match the kind.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MetaBuilderAction implements Action0 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats any value other than 0 as
     * the launch branch.
     */
    public final int kind;
    public final MutableState extensionIdState;
    public final MutableState versionState;
    public final MutableState titleState;
    public final MutableState descriptionState;
    public final MutableState successState;
    public final MutableState keywordsState;
    /**
     * Untyped slots whose meaning depends on kind. For example, captured1 holds the first
     * FieldCheck for kind 0 but the LaunchScope for kind 1.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    public final Object captured10;

    /**
     * Kind 0 layout: captured1 to captured5 hold the five checks, captured6 the directory, and
     * captured7 to captured10 the two extra fields, the link targets and the last field.
     */
    public MetaBuilderAction(CacheDirectory id, MutableState success, MutableState extensionId, MutableState version,
            MutableState title, MutableState description, MutableState keywords, MutableState firstExtra,
            MutableState secondExtra, MutableState linkTargets, MutableState lastField, FieldCheck firstCheck,
            FieldCheck secondCheck, FieldCheck thirdCheck, FieldCheck fourthCheck, FieldCheck fifthCheck) {
        this.kind = 0;
        this.captured1 = firstCheck;
        this.captured2 = secondCheck;
        this.captured3 = thirdCheck;
        this.captured4 = fourthCheck;
        this.captured5 = fifthCheck;
        this.captured6 = id;
        this.successState = success;
        this.extensionIdState = extensionId;
        this.versionState = version;
        this.titleState = title;
        this.descriptionState = description;
        this.keywordsState = keywords;
        this.captured7 = firstExtra;
        this.captured8 = secondExtra;
        this.captured9 = linkTargets;
        this.captured10 = lastField;
    }

    /**
     * Kind 1 layout: the slots hold the scope, item, flag, count, context, overlay host, two
     * references and the navigator, in the order invoke reads them, with thirdRef in captured10
     * and b stored as successState.
     */
    public MetaBuilderAction(LaunchScope scope, Item x, MutableState b, AtomicBoolean flag, AtomicInteger count,
            Context ctx, OverlayHost overlayHost, AtomicReference firstRef, AtomicReference secondRef,
            Navigator navigator, MutableState extensionId, MutableState version, MutableState title,
            MutableState description, AtomicReference thirdRef, MutableState keywords) {
        this.kind = 1;
        this.captured1 = scope;
        this.captured2 = x;
        this.successState = b;
        this.captured3 = flag;
        this.captured4 = count;
        this.captured5 = ctx;
        this.captured6 = overlayHost;
        this.captured7 = firstRef;
        this.captured8 = secondRef;
        this.captured9 = navigator;
        this.extensionIdState = extensionId;
        this.versionState = version;
        this.titleState = title;
        this.descriptionState = description;
        this.captured10 = thirdRef;
        this.keywordsState = keywords;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FieldCheck firstCheck = (FieldCheck) this.captured1;
                FieldCheck secondCheck = (FieldCheck) this.captured2;
                FieldCheck thirdCheck = (FieldCheck) this.captured3;
                FieldCheck fourthCheck = (FieldCheck) this.captured4;
                FieldCheck fifthCheck = (FieldCheck) this.captured5;
                CacheDirectory id = (CacheDirectory) this.captured6;
                ReadableState firstExtraState = (MutableState) this.captured7;
                ReadableState secondExtraState = (MutableState) this.captured8;
                ReadableState linkTargetsState = (MutableState) this.captured9;
                ReadableState lastFieldState = (MutableState) this.captured10;
                // Each getClass call throws NullPointerException on a null check before its type
                // is tested. The nested ifs stop at the first FieldCheckError and skip the
                // remaining checks.
                firstCheck.getClass();
                if (!(firstCheck instanceof FieldCheckError)) {
                    secondCheck.getClass();
                    if (!(secondCheck instanceof FieldCheckError)) {
                        thirdCheck.getClass();
                        if (!(thirdCheck instanceof FieldCheckError)) {
                            fourthCheck.getClass();
                            if (!(fourthCheck instanceof FieldCheckError)) {
                                fifthCheck.getClass();
                                if (!(fifthCheck instanceof FieldCheckError)) {
                                    CacheDirectory directory = id;
                                    directory.getSession().getClass();
                                    MetaSession session = directory.getSession();
                                    // Metadata is built only when a session exists, but the
                                    // generation bump and status reset below run either way once
                                    // all checks pass.
                                    if (session != null) {
                                        // Every text field is trimmed. Blank optional fields
                                        // (description and both extras) become null, while
                                        // extensionId, version, title and the last field are kept
                                        // even when empty.
                                        String extensionId = StringUtils.trim((String) this.extensionIdState.getValue()).toString();
                                        String version = StringUtils.trim((String) this.versionState.getValue()).toString();
                                        String title = StringUtils.trim((String) this.titleState.getValue()).toString();
                                        String description = StringUtils.trim((String) this.descriptionState.getValue()).toString();
                                        String secondExtra = null;
                                        if (StringUtils.isBlank(description)) {
                                            description = null;
                                        }
                                        // Keywords are split, each part is trimmed, and blank
                                        // parts are dropped. Example: parts " a", " " and "b"
                                        // become [a, b]. If every part is blank, null is stored
                                        // rather than an empty list.
                                        Iterable keywordParts = StringUtils.splitParts((String) this.keywordsState.getValue());
                                        ArrayList trimmedKeywords = new ArrayList(CollectionSizeKt.sizeOrDefault(keywordParts, 10));
                                        Iterator it = keywordParts.iterator();
                                        while (it.hasNext()) {
                                            trimmedKeywords.add(StringUtils.trim((String) it.next()).toString());
                                        }
                                        ArrayList keywords = new ArrayList();
                                        for (Object keyword : trimmedKeywords) {
                                            if (!StringUtils.isBlank((String) keyword)) {
                                                keywords.add(keyword);
                                            }
                                        }
                                        if (keywords.isEmpty()) {
                                            keywords = null;
                                        }
                                        String firstExtra = StringUtils.trim((String) firstExtraState.getValue()).toString();
                                        if (StringUtils.isBlank(firstExtra)) {
                                            firstExtra = null;
                                        }
                                        String secondExtraText = StringUtils.trim((String) secondExtraState.getValue()).toString();
                                        if (!StringUtils.isBlank(secondExtraText)) {
                                            secondExtra = secondExtraText;
                                        }
                                        // Link targets go through the same split, trim and
                                        // drop-blank steps, then each name is parsed by
                                        // TypeNameParser.parse. Unlike keywords, an empty result
                                        // stays an empty list instead of becoming null.
                                        Iterable targetParts = StringUtils.splitParts((String) linkTargetsState.getValue());
                                        ArrayList trimmedTargets = new ArrayList(CollectionSizeKt.sizeOrDefault(targetParts, 10));
                                        Iterator targetIterator = targetParts.iterator();
                                        while (targetIterator.hasNext()) {
                                            trimmedTargets.add(StringUtils.trim((String) targetIterator.next()).toString());
                                        }
                                        ArrayList targetNames = new ArrayList();
                                        for (Object target : trimmedTargets) {
                                            if (!StringUtils.isBlank((String) target)) {
                                                targetNames.add(target);
                                            }
                                        }
                                        ArrayList linkTargets = new ArrayList(CollectionSizeKt.sizeOrDefault(targetNames, 10));
                                        Iterator nameIterator = targetNames.iterator();
                                        while (nameIterator.hasNext()) {
                                            LinkTarget.Companion companion = LinkTarget.Companion;
                                            String name = (String) nameIterator.next();
                                            companion.getClass();
                                            linkTargets.add(TypeNameParser.parse(name));
                                        }
                                        String lastField = StringUtils.trim((String) lastFieldState.getValue()).toString();
                                        // Assigns a new ExtensionMeta, replacing whatever meta the
                                        // session held before.
                                        session.meta = new ExtensionMeta(extensionId, version, title, description, keywords, firstExtra, secondExtra, linkTargets, lastField);
                                    }
                                    // Sets the generation to one past the counter's current value
                                    // and clears the status.
                                    directory.setGeneration(directory.counter.getInt() + 1);
                                    directory.setStatus(null);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }
                // Reached only when some check is a FieldCheckError; no metadata is written and
                // the generation is left unchanged.
                this.successState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                LaunchScope scope = (LaunchScope) this.captured1;
                Item item = (Item) this.captured2;
                MutableState success = this.successState;
                AtomicBoolean flag = (AtomicBoolean) this.captured3;
                AtomicInteger count = (AtomicInteger) this.captured4;
                Context ctx = (Context) this.captured5;
                OverlayHost snackbar = (OverlayHost) this.captured6;
                AtomicReference firstRef = (AtomicReference) this.captured7;
                AtomicReference secondRef = (AtomicReference) this.captured8;
                Navigator navigator = (Navigator) this.captured9;
                AtomicReference thirdRef = (AtomicReference) this.captured10;
                // The task receives the MutableState objects themselves, not their current values,
                // together with every captured object; invoke returns Unit as soon as launch
                // returns.
                CoroutineUtils.launch(scope, null, new SubmitMetaTask(item, success, flag, count, ctx, snackbar, firstRef, secondRef, navigator, this.extensionIdState, this.versionState, this.titleState, this.descriptionState, thirdRef, this.keywordsState, null), 3);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Saves an edited theme from form fields into a draft entry, but only when all four validation
 * results are ValidResult. If any of the id, name, tags or color results fails, it only sets the
 * saving state to true. If the entered id differs from the draft's id and matches another theme in
 * the repository's current session, it shows a toast and stops. Otherwise it writes trimmed field
 * values into the draft, bumps the repository generation and calls onSaved. Every path returns the
 * unit value.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ThemeSaveAction implements Action0 {
    public final ValidationResult colorResult;
    public final MutableStateValue colorField;
    public final Context context;
    public final ThemeEntry draft;
    public final MutableStateValue enabledField;
    public final ValidationResult idResult;
    public final MutableStateValue idField;
    public final ValidationResult nameResult;
    public final MutableStateValue nameField;
    public final Action0 onSaved;
    public final CacheDirectory repository;
    public final MutableStateValue saving;
    public final ValidationResult tagsResult;
    public final MutableStateValue tagsField;
    public final MutableStateValue descriptionField;

    public ThemeSaveAction(ValidationResult idResult, ValidationResult nameResult, ValidationResult tagsResult, ValidationResult colorResult, ThemeEntry draft, CacheDirectory repository, Context context, Action0 onSaved, MutableStateValue saving, MutableStateValue idField, MutableStateValue nameField, MutableStateValue tagsField, MutableStateValue enabledField, MutableStateValue descriptionField, MutableStateValue colorField) {
        this.idResult = idResult;
        this.nameResult = nameResult;
        this.tagsResult = tagsResult;
        this.colorResult = colorResult;
        this.draft = draft;
        this.repository = repository;
        this.context = context;
        this.onSaved = onSaved;
        this.saving = saving;
        this.idField = idField;
        this.nameField = nameField;
        this.tagsField = tagsField;
        this.enabledField = enabledField;
        this.descriptionField = descriptionField;
        this.colorField = colorField;
    }

    @Override
    public final Object invoke() {
        ValidationResult idResult = this.idResult;
        idResult.getClass();
        // The checks run in the order id, name, tags, color. The first result that is not valid
        // falls through to setting the saving state at the end.
        if (idResult instanceof ValidResult) {
            ValidationResult nameResult = this.nameResult;
            nameResult.getClass();
            if (nameResult instanceof ValidResult) {
                ValidationResult tagsResult = this.tagsResult;
                tagsResult.getClass();
                if (tagsResult instanceof ValidResult) {
                    ValidationResult colorResult = this.colorResult;
                    colorResult.getClass();
                    if (colorResult instanceof ValidResult) {
                        MutableStateValue idField = this.idField;
                        ThemeEntry draft = this.draft;
                        CacheDirectory repository = this.repository;
                        // The duplicate search runs only when the raw entered id differs from the
                        // draft's current id, so saving under an unchanged id never reports a
                        // collision.
                        if (!ObjectsUtil.areEqual((String) idField.getValue(), draft.id)) {
                            ThemeCatalog session = repository.getSession();
                            Object existing = null;
                            if (session == null) {
                                session = null;
                            }
                            // Without a session the search is skipped and existing stays null.
                            if (session != null) {
                                ListIterator listIterator = session.themes.listIterator();
                                while (true) {
                                    ReadOnlyListIterator iterator = (ReadOnlyListIterator) listIterator;
                                    if (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        // Each theme's id is compared with the trimmed entered id.
                                        // The loop stops at the first match and keeps it in
                                        // existing; if the list runs out, existing stays null.
                                        if (!ObjectsUtil.areEqual(((ThemeEntry) next).id, StringUtils.trim((String) idField.getValue()).toString())) {
                                            continue;
                                        }
                                        existing = next;
                                    }
                                    break;
                                }
                            }
                            if (existing != null) {
                                // A collision stops here, before the draft or the generation
                                // counter is touched.
                                ToastUtil.showToast(this.context, "A theme with this ID already exists!");
                                return UnitValue.INSTANCE;
                            }
                        }
                        // From here on a session is required: calling getClass() on a null session
                        // throws NullPointerException before any draft field changes.
                        repository.getSession().getClass();
                        draft.id = StringUtils.trim((String) idField.getValue()).toString();
                        draft.name = StringUtils.trim((String) this.nameField.getValue()).toString();
                        // Tags are built by splitting the tag text, trimming each part and
                        // dropping blank parts. For example, parts "a", " " and " b" become [a,
                        // b].
                        Iterable parts = StringUtils.split((String) this.tagsField.getValue());
                        // The list is presized to the part count when that count is available,
                        // otherwise to 10.
                        ArrayList trimmed = new ArrayList(CollectionSizeKt.sizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(StringUtils.trim(part).toString());
                        }
                        ArrayList tags = new ArrayList();
                        for (Object tag : trimmed) {
                            if (!StringUtils.isBlank((String) tag)) {
                                tags.add(tag);
                            }
                        }
                        draft.tags = tags;
                        draft.enabled = (Boolean) this.enabledField.getValue();
                        draft.description = StringUtils.trim((String) this.descriptionField.getValue()).toString();
                        ThemeColor color = (ThemeColor) this.colorField.getValue();
                        // A null color throws here, so the draft never receives a null color.
                        color.getClass();
                        draft.color = color;
                        // The generation is bumped by one only after every draft field is written;
                        // for example, a counter of 4 is stored as 5.
                        repository.setGeneration(repository.counter.getInt() + 1);
                        this.onSaved.invoke();
                        return UnitValue.INSTANCE;
                    }
                }
            }
        }
        this.saving.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}

/*
 * A single Function1 that holds many unrelated small functions and picks one by caseId, which is
 * fixed at construction. The Object argument of the two-argument constructor is ignored. Each
 * branch casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Branches cover context unwrapping, a candidate filter, JSON configuration
 * with polymorphic serializer modules, and conversion of pose landmark results into React Native
 * bridge maps. Others cover clipboard table reads and deletes, hex formatting and color spec
 * values. Any caseId outside 0 to 28 falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.mediapipe.tasks.components.containers.Landmark;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    /**
     * Selects the branch of invoke; it never changes after construction.
     */
    public final int caseId;

    public MultiActionFunction(Object obj, int i) {
        this.caseId = i;
    }

    public MultiActionFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.caseId) {
            case 0: {
                DrawScope $this$drawWithLayer = (DrawScope) it;
                Object fade = EdgeFadeModifiers.leadingFade;
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) it;
                // Unwraps a ContextWrapper one level to its base context. Any other Context yields
                // null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 2:
                // Keeps any candidate that is not an Excluded instance, returning a Boolean for
                // use as a predicate.
                return Boolean.valueOf(!(((Candidate) it) instanceof Excluded));
            case 3: {
                Json json = (Json) it;
                // Uses "$" as the polymorphic type key, accepts lenient input, and writes both
                // default values and explicit nulls.
                json.classDiscriminator = "$";
                json.isLenient = true;
                json.encodeDefaults = true;
                json.explicitNulls = true;
                Schema schema = new Schema();
                ClassFactory factory = ClassFactories.factory;
                // The first module registers nine subclasses under KeyEntry and sends unknown type
                // names to case 4.
                SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder(factory.classOf(KeyEntry.class));
                DefaultKeyDataCompanion defaultCompanion = DefaultKeyData.Companion;
                serializersModuleBuilder.subclass(factory.classOf(DefaultKeyData.class), defaultCompanion.serializer());
                KeyModelCompanion keyModelCompanion = KeyModel.Companion;
                serializersModuleBuilder.subclass(factory.classOf(KeyModel.class), keyModelCompanion.serializer());
                TypedCodePointCompanion codePointCompanion = TypedCodePoint.Companion;
                serializersModuleBuilder.subclass(factory.classOf(TypedCodePoint.class), codePointCompanion.serializer());
                serializersModuleBuilder.subclass(factory.classOf(ShapeSpec.class), ShapeSpec.Companion.serializer());
                serializersModuleBuilder.subclass(factory.classOf(ThemeSpec.class), ThemeSpec.Companion.serializer());
                serializersModuleBuilder.subclass(factory.classOf(ColorSpec.class), ColorSpec.Companion.serializer());
                serializersModuleBuilder.subclass(factory.classOf(FontSpec.class), FontSpec.Companion.serializer());
                serializersModuleBuilder.subclass(factory.classOf(LayoutSpec.class), LayoutSpec.Companion.serializer());
                serializersModuleBuilder.subclass(factory.classOf(MotionSpec.class), MotionSpec.Companion.serializer());
                serializersModuleBuilder.defaultDeserializer(new MultiActionFunction(4));
                serializersModuleBuilder.buildTo(schema);
                // The second module registers three of the same subclasses under SimpleKeyEntry,
                // with case 5 handling unknown names. Both modules are built into one Schema
                // before it is assigned to the Json.
                SerializersModuleBuilder serializersModuleBuilder2 = new SerializersModuleBuilder(factory.classOf(SimpleKeyEntry.class));
                serializersModuleBuilder2.subclass(factory.classOf(DefaultKeyData.class), defaultCompanion.serializer());
                serializersModuleBuilder2.subclass(factory.classOf(KeyModel.class), keyModelCompanion.serializer());
                serializersModuleBuilder2.subclass(factory.classOf(TypedCodePoint.class), codePointCompanion.serializer());
                serializersModuleBuilder2.defaultDeserializer(new MultiActionFunction(5));
                serializersModuleBuilder2.buildTo(schema);
                json.modules = schema.build();
                return Unit.INSTANCE;
            }
            case 4: {
                String c = (String) it;
                // Whatever type name arrives, the DefaultKeyData serializer is returned, so
                // unknown key types decode as DefaultKeyData.
                return DefaultKeyData.Companion.serializer();
            }
            case 5: {
                String c2 = (String) it;
                return DefaultKeyData.Companion.serializer();
            }
            case 6:
                return (ValueProvider) it;
            case 7: {
                ParamWriter $this$null = (ParamWriter) it;
                // Writes the width taken from the high 32 bits of the packed bounds size, and a
                // fixed height of 0.
                $this$null.put(ParamKey.WIDTH_PART, (int) ($this$null.bounds().packedSize() >> 32));
                $this$null.put(ParamKey.HEIGHT, 0.0f);
                return Unit.INSTANCE;
            }
            case 8: {
                UiState state = (UiState) it;
                int value = Calendar.value;
                return Unit.INSTANCE;
            }
            case 9: {
                Long l = (Long) it;
                // Unboxing makes a null argument throw NullPointerException. Otherwise the value
                // is returned unchanged.
                l.longValue();
                return l;
            }
            case 10: {
                PoseLandmarkerResult this_with = (PoseLandmarkerResult) it;
                // Returns the landmark list of the first detected pose, as picked by
                // CollectionOpsKt.firstOrNull.
                return (List) CollectionOpsKt.firstOrNull(this_with.landmarks());
            }
            case 11: {
                PoseLandmarkerResult poseLandmarkerResult = (PoseLandmarkerResult) it;
                Object converter = LandmarkConverter.INSTANCE;
                List resultLandmarks = poseLandmarkerResult.landmarks();
                List firstLandmarks = (List) CollectionOpsKt.firstOrNull(resultLandmarks);
                List resultLandmarks2 = poseLandmarkerResult.worldLandmarks();
                List firstWorldLandmarks = (List) CollectionOpsKt.firstOrNull(resultLandmarks2);
                // Only the first pose is converted. When there is no pose or its landmark list is
                // empty, the result is null.
                if (!(firstLandmarks == null || firstLandmarks.isEmpty())) {
                    WritableArray normalizedResultArray = Arguments.createArray();
                    for (NormalizedLandmark normalizedLandmark : (List<NormalizedLandmark>) firstLandmarks) {
                        WritableMap landmarkMap = Arguments.createMap();
                        float f = normalizedLandmark.x();
                        float f2 = normalizedLandmark.y();
                        float f3 = normalizedLandmark.z();
                        Optional<Float> optional = normalizedLandmark.visibility();
                        // Visibility arrives as an Optional and is turned into a double by
                        // LandmarkConverter.optionalFloat.
                        double visibility = LandmarkConverter.optionalFloat(optional);
                        landmarkMap.putDouble("x", (double) f);
                        landmarkMap.putDouble("y", (double) f2);
                        landmarkMap.putDouble("z", (double) f3);
                        landmarkMap.putDouble("visibility", visibility);
                        normalizedResultArray.pushMap(landmarkMap);
                    }
                    WritableArray worldResultArray = Arguments.createArray();
                    // World landmarks are optional. When they are absent, "world" is still
                    // written, as an empty array.
                    if (firstWorldLandmarks != null) {
                        for (Landmark landmark : (List<Landmark>) firstWorldLandmarks) {
                            WritableMap landmarkMap2 = Arguments.createMap();
                            float f4 = landmark.x();
                            float f5 = landmark.y();
                            float f6 = landmark.z();
                            Optional<Float> optional2 = landmark.visibility();
                            double visibility2 = LandmarkConverter.optionalFloat(optional2);
                            landmarkMap2.putDouble("x", (double) f4);
                            landmarkMap2.putDouble("y", (double) f5);
                            landmarkMap2.putDouble("z", (double) f6);
                            landmarkMap2.putDouble("visibility", visibility2);
                            worldResultArray.pushMap(landmarkMap2);
                        }
                    }
                    WritableMap result = Arguments.createMap();
                    result.putArray("landmarks", normalizedResultArray);
                    result.putArray("world", worldResultArray);
                    // mask is always written as null.
                    result.putNull("mask");
                    return result;
                }
                return null;
            }
            case 12:
                ((ContentDrawScope) it).drawContent();
                return Unit.INSTANCE;
            case 13: {
                Integer num = (Integer) it;
                // Same identity behavior as case 9, for Integer.
                num.intValue();
                return num;
            }
            case 14: {
                LayoutNode $this$leanbackTargetProvider = (LayoutNode) it;
                // Resolves the Context from the layout node. Picks AnimatableExt when the device
                // reports the leanback feature, otherwise ExtensionApi.
                if (((Context) LayoutUtils.resolveFrom($this$leanbackTargetProvider, UIHelper.key)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return AnimatableExt.INSTANCE;
                }
                return ExtensionApi.INSTANCE;
            }
            case 15:
                // Cases 15 and 18 differ only in the int passed to drawLayer.
                DrawContentCacheModifier.drawLayer((DrawScope) it, 0);
                return Unit.INSTANCE;
            case 16:
                ((Marker) it).getClass();
                // getClass() throws NullPointerException on null. Otherwise this case always ends
                // in ClassCastException, as does case 17.
                throw new ClassCastException();
            case 17:
                ((Marker) it).getClass();
                throw new ClassCastException();
            case 18:
                DrawContentCacheModifier.drawLayer((DrawScope) it, 1);
                return Unit.INSTANCE;
            case 19: {
                FileAccess connection = (FileAccess) it;
                // Column indices 0 to 4 read below follow the order of this SELECT list.
                FileStream statement = connection.openFile("SELECT `clipboard_files`.`_id` AS `_id`, `clipboard_files`.`_display_name` AS `_display_name`, `clipboard_files`.`_size` AS `_size`, `clipboard_files`.`orientation` AS `orientation`, `clipboard_files`.`mimeTypes` AS `mimeTypes` FROM clipboard_files");
                ArrayList files;
                try {
                    files = new ArrayList<>();
                    while (statement.moveToNext()) {
                        long id = statement.getLong(0);
                        String displayName = statement.getText(1);
                        long size = statement.getLong(2);
                        int orientation = (int) statement.getLong(3);
                        String mimeTypes = statement.getText(4);
                        // mimeTypes is stored as one comma-separated string and is split back into
                        // a list.
                        List mimeTypeList = StringsHelper.split(mimeTypes, new String[]{","}, 6);
                        files.add(new ClipboardFileInfo(id, displayName, size, orientation, mimeTypeList));
                    }
                } finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    statement.close();
                }
                return files;
            }
            case 20: {
                FileAccess connection = (FileAccess) it;
                FileStream statement = connection.openFile("SELECT `clipboard_history`.`_id` AS `_id`, `clipboard_history`.`type` AS `type`, `clipboard_history`.`text` AS `text`, `clipboard_history`.`uri` AS `uri`, `clipboard_history`.`creationTimestampMs` AS `creationTimestampMs`, `clipboard_history`.`isPinned` AS `isPinned`, `clipboard_history`.`mimeTypes` AS `mimeTypes`, `clipboard_history`.`is_sensitive` AS `is_sensitive`, `clipboard_history`.`is_remote_device` AS `is_remote_device` FROM clipboard_history");
                ArrayList items;
                try {
                    items = new ArrayList<>();
                    while (statement.moveToNext()) {
                        long id = statement.getLong(0);
                        Integer typeValue;
                        // A NULL type column becomes null rather than 0, and is then rejected
                        // below with IllegalStateException.
                        if (statement.isNull(1)) {
                            typeValue = null;
                        } else {
                            typeValue = (int) statement.getLong(1);
                        }
                        ItemType type;
                        if (typeValue != null) {
                            int intValue = typeValue.intValue();
                            // Linear search by ItemType.value. A stored number that no entry
                            // carries throws NoSuchElementException.
                            Iterator iterator = ItemType.entries.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                type = (ItemType) iterator.next();
                            } while (type.value != intValue);
                        } else {
                            type = null;
                        }
                        if (type == null) {
                            throw new IllegalStateException("Expected NON-NULL 'dev.garroren.florisboard.ime.clipboard.provider.ItemType', but it was NULL.");
                        }
                        String text = statement.isNull(2) ? null : statement.getText(2);
                        String uriString;
                        if (statement.isNull(3)) {
                            uriString = null;
                        } else {
                            uriString = statement.getText(3);
                        }
                        // The URI is parsed only when the column is not NULL.
                        Uri uri = uriString != null ? Uri.parse(uriString) : null;
                        long creationTimestampMs = statement.getLong(4);
                        // Booleans are stored as integers, so any non-zero value such as 1 reads
                        // as true.
                        boolean isPinned = (int) statement.getLong(5) != 0;
                        String mimeTypes = statement.getText(6);
                        List mimeTypeList = StringsHelper.split(mimeTypes, new String[]{","}, 6);
                        boolean isSensitive = (int) statement.getLong(7) != 0;
                        boolean isRemoteDevice = (int) statement.getLong(8) != 0;
                        items.add(new ClipboardItem(id, type, text, uri, creationTimestampMs, isPinned, mimeTypeList, isSensitive, isRemoteDevice));
                    }
                } finally {
                    statement.close();
                }
                return items;
            }
            case 21: {
                FileAccess $this$execSQL = (FileAccess) it;
                FileStream fileStream = $this$execSQL.openFile("DELETE FROM clipboard_history WHERE NOT isPinned");
                try {
                    // A single step executes the delete, which yields no rows to read.
                    fileStream.moveToNext();
                } finally {
                    fileStream.close();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                FileAccess $this$execSQL2 = (FileAccess) it;
                // Unlike case 21, this also removes pinned items.
                FileStream fileStream2 = $this$execSQL2.openFile("DELETE FROM clipboard_history");
                try {
                    fileStream2.moveToNext();
                } finally {
                    fileStream2.close();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ResultScope scope = (ResultScope) it;
                return Unit.INSTANCE;
            }
            case 24:
                // Formats as lowercase hex padded to at least two digits in the root locale. So 10
                // becomes "0a" and 255 becomes "ff", while 256 prints as "100" because the width
                // is only a minimum.
                return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Integer) it).intValue())}, 1));
            case 25:
                return ((SpecInput) ((SpecInput) it)).cachedSpec5;
            case 26: {
                SpecInput this_with3 = (SpecInput) it;
                // Returns 90 for dark inputs and 10 otherwise.
                return this_with3.isDark ? 90.0d : 10.0d;
            }
            case 27:
                ((SpecInput) it).getClass();
                // Returns the same four values for any SpecInput.
                return new SpecFlag(4.5d, 7.0d, 11.0d, 21.0d);
            case 28:
                return ((SpecInput) ((SpecInput) it)).cachedSpec4;
            // Reached for any caseId not listed, including values above 28. Returns 30 for
            // MONOCHROME mode and 80 for any other mode.
            default: {
                SpecInput this_with4 = (SpecInput) it;
                return Double.valueOf(this_with4.mode == ColorMode.MONOCHROME ? 30.0d : 80.0d);
            }
        }
    }
}

/*
 * Collects static helpers that each work only on their arguments: mapping a React Native source
 * map into an ImageRequestKey, reading and rewriting shared-preference-style XML text with regular
 * expressions, listing the DT_NEEDED library names of an ELF file, Jetpack Compose UI functions,
 * bounds checks with formatted messages, Android theme and parent-activity lookups, and weighted
 * measurement of one layout line. The XML writers go through escapeXml and insertBeforeClose, and
 * file updates go through updateXmlFileLocked, which makes writers take turns through a sibling
 * lock file. The ELF path runs extractNeededLibraries, readNeededLibraries, readUInt32 and
 * readElfBytes over one reused 8-byte buffer. The class keeps no static fields, so calls share no
 * state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public abstract class XmlPrefsKt {
   /**
    * Throws any Throwable, checked or not, without wrapping it: the cast to T is erased, so the
    * compiler accepts a checked exception when T is inferred as unchecked. It never returns; the
    * RuntimeException return type only lets callers write "throw rethrow(e)" so the compiler sees
    * the branch end.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Builds an ImageRequestKey from a JS source map; a null map yields a key that keeps its
    * constructor defaults. Many map keys are stored in fields with unrelated names (for example
    * "startPosition" in maxWidth, "cropStart" in maxHeight, "type" in cacheKey), so trace a value
    * by its key string, not by the field name. Most numeric keys are read with -1 as the default.
    */
   public static ImageRequestKey createSource(Context context, ReadableMap source) {
      ImageRequestKey result = new ImageRequestKey();
      if (source != null) {
         String uriString = ReadableMapUtils.getStringOrDefault(source, "uri", null);
         if (uriString != null) {
            // A blank uri string counts as no uri, which leaves title and uri unset while the
            // remaining keys are still read.
            if (StringUtils.isBlank(uriString)) {
               uriString = null;
            }

            if (uriString != null) {
               Uri uri = Uri.parse(uriString);
               String scheme = uri.getScheme();
               // The labeled block lets the known schemes (http, https, content, file, rtsp,
               // asset, compared in lower case under the default locale) skip the resource lookup
               // with a break. Any other value, including a string with no scheme, is looked up as
               // a resource name.
               checkScheme: {
                  if (scheme != null) {
                     String lowerScheme = scheme.toLowerCase(Locale.getDefault());
                     if (lowerScheme.equals("http") || lowerScheme.equals("https") || lowerScheme.equals("content")
                             || lowerScheme.equals("file") || lowerScheme.equals("rtsp") || lowerScheme.equals("asset")) {
                        break checkScheme;
                     }
                  }

                  // not a known scheme: treat the value as a bundled resource name
                  Resources resources = context.getResources();
                  String packageName = context.getPackageName();
                  // A drawable resource with that name wins, and raw is tried only when the
                  // drawable lookup returns 0. If either lookup finds a resource, an
                  // android.resource URI is built whose path is the decimal identifier.
                  int identifier = resources.getIdentifier(uriString, "drawable", packageName);
                  if (identifier == 0) {
                     identifier = resources.getIdentifier(uriString, "raw", packageName);
                  }

                  if (identifier <= 0) {
                     ComposeHelpers.v("Source", "cannot find identifier");
                     uri = null;
                  } else {
                     uri = new Uri.Builder().scheme("android.resource").path(String.valueOf(identifier)).build();
                  }

                  // When no resource matches, the method returns right away, so this key holds
                  // none of the later fields (DRM, buffer, headers, metadata) and keeps their
                  // defaults.
                  if (uri == null) {
                     return result;
                  }
               }

               result.title = uriString;
               result.uri = uri;
            }
         }

         result.cached = ReadableMapUtils.getBooleanOrDefault(source, "isLocalAssetFile", false);
         result.diskCacheOnly = ReadableMapUtils.getBooleanOrDefault(source, "isAsset", false);
         result.maxWidth = ReadableMapUtils.getIntOrDefault(-1, "startPosition", source);
         result.maxHeight = ReadableMapUtils.getIntOrDefault(-1, "cropStart", source);
         result.minWidth = ReadableMapUtils.getIntOrDefault(-1, "cropEnd", source);
         result.minHeight = ReadableMapUtils.getIntOrDefault(-1, "contentStartTime", source);
         result.cacheKey = ReadableMapUtils.getStringOrDefault(source, "type", null);
         ReadableMap drmMap = ReadableMapUtils.getMapOrNull(source, "drm");
         DrmConfig drmConfig;
         // A DRM config is built only when the "drm" map has a "type" key, and it is kept only if
         // both type and licenseServer are non-null; otherwise decoder is null. headers starts as
         // an empty array, so a config without a "headers" list never holds a null array.
         if (drmMap != null && drmMap.hasKey("type")) {
            drmConfig = new DrmConfig();
            drmConfig.headers = new String[0];
            drmConfig.type = ReadableMapUtils.getStringOrDefault(drmMap, "type", null);
            drmConfig.licenseServer = ReadableMapUtils.getStringOrDefault(drmMap, "licenseServer", null);
            drmConfig.multiDrm = ReadableMapUtils.getBooleanOrDefault(drmMap, "multiDrm", false);
            ReadableArray headersArray = ReadableMapUtils.getArrayOrNull(drmMap, "headers");
            if (drmConfig.type != null && drmConfig.licenseServer != null) {
               if (headersArray != null) {
                  // Headers are flattened into alternating key and value slots. For example
                  // [{key:"A",value:"1"},{key:"B",value:"2"}] becomes ["A","1","B","2"]. Each
                  // entry always takes two slots, even when its key or value is absent.
                  ArrayList headerList = new ArrayList<>();
                  int size = headersArray.size();
                  for (int i = 0; i < size; i++) {
                     ReadableMap header = headersArray.getMap(i);
                     headerList.add(ReadableMapUtils.getStringOrDefault(header, "key", null));
                     headerList.add(ReadableMapUtils.getStringOrDefault(header, "value", null));
                  }

                  Object[] headerValues = headerList.toArray(new String[0]);
                  drmConfig.headers = (String[]) headerValues;
               }
            } else {
               drmConfig = null;
            }
         } else {
            drmConfig = null;
         }

         result.decoder = drmConfig;
         ReadableMap cmcdMap = ReadableMapUtils.getMapOrNull(source, "cmcd");
         // A "cmcd" map becomes a CmcdConfig built from the object, request, session and status
         // lists plus a mode that defaults to 1. With no "cmcd" map, colorFilter is null.
         result.colorFilter = cmcdMap == null ? null
                 : new CmcdConfig(CmcdUtils.parseCmcdList(cmcdMap.getArray("object")), CmcdUtils.parseCmcdList(cmcdMap.getArray("request")),
                 CmcdUtils.parseCmcdList(cmcdMap.getArray("session")), CmcdUtils.parseCmcdList(cmcdMap.getArray("status")),
                 ReadableMapUtils.getIntOrDefault(1, "mode", cmcdMap));
         result.animated = ReadableMapUtils.getBooleanOrDefault(source, "textTracksAllowChunklessPreparation", true);
         ReadableArray textTracksArray = ReadableMapUtils.getArrayOrNull(source, "textTracks");
         TextTrackConfigList textTracks;
         if (textTracksArray == null) {
            textTracks = null;
         } else {
            textTracks = new TextTrackConfigList();
            textTracks.tracks = new ArrayList<>();
            int size = textTracksArray.size();
            for (int i = 0; i < size; i++) {
               ReadableMap trackMap = textTracksArray.getMap(i);
               // Null entries in "textTracks" are skipped. Each kept track stores language in
               // label, title in track (default empty), the parsed uri in value and type in
               // depacketizerCSVCValue.
               if (trackMap != null) {
                  ArrayList tracks = textTracks.tracks;
                  TextTrackConfig track = new TextTrackConfig();
                  track.value = Uri.EMPTY;
                  track.label = ReadableMapUtils.getStringOrDefault(trackMap, "language", null);
                  track.track = ReadableMapUtils.getStringOrDefault(trackMap, "title", "");
                  track.value = Uri.parse(ReadableMapUtils.getStringOrDefault(trackMap, "uri", ""));
                  track.depacketizerCSVCValue = ReadableMapUtils.getStringOrDefault(trackMap, "type", "");
                  tracks.add(track);
               }
            }
         }

         result.source = textTracks;
         result.priority = ReadableMapUtils.getIntOrDefault(3, "minLoadRetryCount", source);
         ReadableMap bufferMap = ReadableMapUtils.getMapOrNull(source, "bufferConfig");
         // bufferConfig is always a new object, even without a "bufferConfig" map, so options is
         // never null; with no map its fields keep whatever the constructor sets.
         BufferConfig bufferConfig = new BufferConfig();
         if (bufferMap != null) {
            bufferConfig.heapAllocationLimit = ReadableMapUtils.getIntOrDefault(-1, "cacheSizeMB", bufferMap);
            bufferConfig.joiningThreshold = ReadableMapUtils.getIntOrDefault(-1, "minBufferMs", bufferMap);
            bufferConfig.configurableAttributes = ReadableMapUtils.getIntOrDefault(-1, "maxBufferMs", bufferMap);
            bufferConfig.productCodeAndCookie = ReadableMapUtils.getIntOrDefault(-1, "bufferForPlaybackMs", bufferMap);
            bufferConfig.bufferAfterRebufferMs = ReadableMapUtils.getIntOrDefault(-1, "bufferForPlaybackAfterRebufferMs", bufferMap);
            bufferConfig.eventListener = ReadableMapUtils.getDoubleOrMinusOne(bufferMap, "maxHeapAllocationPercent");
            bufferConfig.numSnapshots = ReadableMapUtils.getDoubleOrMinusOne(bufferMap, "minBackBufferMemoryReservePercent");
            bufferConfig.currentWebViewPackage = ReadableMapUtils.getDoubleOrMinusOne(bufferMap, "minBufferMemoryReservePercent");
            bufferConfig.coldStartGracePeriod = ReadableMapUtils.getIntOrDefault(-1, "backBufferDurationMs", bufferMap);
            bufferConfig.onNetworkError = ReadableMapUtils.getIntOrDefault(-1, "initialBitrate", bufferMap);
            // The nested "live" map feeds a LiveConfig: both playback speeds default to -1.0 and
            // the three offsets to -1.
            ReadableMap liveMap = bufferMap.getMap("live");
            LiveConfig liveConfig = new LiveConfig();
            liveConfig.speedFactor = ReadableMapUtils.getFloatOrDefault(liveMap, "maxPlaybackSpeed", -1.0F);
            liveConfig.bufferLowPercentage = ReadableMapUtils.getFloatOrDefault(liveMap, "minPlaybackSpeed", -1.0F);
            liveConfig.fileDate = ReadableMapUtils.getIntOrDefault(-1, "maxOffsetMs", liveMap);
            liveConfig.minVersionOrVariant = ReadableMapUtils.getIntOrDefault(-1, "minOffsetMs", liveMap);
            liveConfig.fallbackValue = ReadableMapUtils.getIntOrDefault(-1, "targetOffsetMs", liveMap);
            bufferConfig.liveConfig = liveConfig;
         }

         result.options = bufferConfig;
         ReadableArray requestHeaders = ReadableMapUtils.getArrayOrNull(source, "requestHeaders");
         // Only entries whose key and value are both non-null are added to headers; a null entry
         // in the array is skipped the same way.
         if (requestHeaders != null && requestHeaders.size() > 0) {
            int size = requestHeaders.size();
            for (int i = 0; i < size; i++) {
               ReadableMap header = requestHeaders.getMap(i);
               String key;
               if (header != null) {
                  key = header.getString("key");
               } else {
                  key = null;
               }

               String value;
               if (header != null) {
                  value = header.getString("value");
               } else {
                  value = null;
               }

               if (key != null && value != null) {
                  result.headers.put(key, value);
               }
            }
         }

         ReadableMap metadataMap = ReadableMapUtils.getMapOrNull(source, "metadata");
         SourceMetadata metadata;
         if (metadataMap != null) {
            // Metadata is built only when a "metadata" map exists. The imageUri parse sits in a
            // try block, so an exception is logged and leaves colorFilter unset while the other
            // metadata fields are kept.
            metadata = new SourceMetadata(18, false);
            metadata.title = ReadableMapUtils.getStringOrDefault(metadataMap, "title", null);
            metadata.subtitle = ReadableMapUtils.getStringOrDefault(metadataMap, "subtitle", null);
            metadata.description = ReadableMapUtils.getStringOrDefault(metadataMap, "description", null);
            metadata.artist = ReadableMapUtils.getStringOrDefault(metadataMap, "artist", null);
            String imageUri = ReadableMapUtils.getStringOrDefault(metadataMap, "imageUri", null);
            try {
               metadata.colorFilter = Uri.parse(imageUri);
            } catch (Exception e) {
               ComposeHelpers.w("Source", "Could not parse imageUri in metadata");
            }
         } else {
            metadata = null;
         }

         result.transformation = metadata;
         return result;
      }

      return result;
   }

   /**
    * Strips a prefix from an identifier name and returns the result, or null when the name is
    * backquoted, lacks the prefix, equals the prefix, or leaves a remainder that fails
    * IdentifierName.isValid. Bit 4 of defaults asks for the start of the remainder to be
    * normalized, and bit 8 discards the replacement. With a replacement the prefix is swapped for
    * it: prefix "get" with replacement "set" turns "getName" into "setName".
    */
   public static IdentifierName stripPrefix(IdentifierName name, String prefix, String replacement, int defaults) {
      int lowerFirst = (defaults & 4) != 0 ? 1 : 0;
      if ((defaults & 8) != 0) {
         replacement = null;
      }

      if (!name.backquoted) {
         String rawName = name.rawName();
         // The name must be strictly longer than the prefix, so a name equal to the prefix returns
         // null.
         if (StringOps.startsWith(rawName, prefix, false) && rawName.length() != prefix.length()) {
            // '{' is the character after 'z', so the check below passes for any character outside
            // 'a' to 'z': prefix "get" accepts "getURL" and "get_x" but rejects "getter".
            char next = rawName.charAt(prefix.length());
            // the prefix must be followed by something other than a lowercase letter
            if ('a' > next || next >= '{') {
               if (replacement != null) {
                  return IdentifierName.of(replacement.concat(StringUtils.removePrefix(rawName, prefix)));
               }

               // Without a replacement and without bit 4, the original name object is returned
               // unchanged, prefix included.
               if (lowerFirst == 0) {
                  return name;
               }

               String stripped = StringUtils.removePrefix(rawName, prefix);
               // Normalization runs only when LazyFactory.isValidAt holds at index 0. If it also
               // holds at index 1, the scan below looks for the first index where it fails;
               // otherwise only an uppercase ASCII first letter is lowered.
               if (stripped.length() != 0 && LazyFactory.isValidAt(0, stripped)) {
                  if (stripped.length() != 1 && LazyFactory.isValidAt(1, stripped)) {
                     // When the do-while ends, index holds the first position where isValidAt
                     // fails, or null when every position passes.
                     Iterator iterator = new IndexProgression(0, stripped.length() - 1, 1).iterator();
                     Object index;
                     do {
                        if (!((IndexProgressionIterator) iterator).hasNext) {
                           index = null;
                           break;
                        }

                        index = ((IndexIterator) iterator).next();
                     } while (LazyFactory.isValidAt(((Number) index).intValue(), stripped));

                     Integer firstInvalid = (Integer) index;
                     if (firstInvalid != null) {
                        // With first failing index k, LazyFactory.normalizeSegment gets the first
                        // k - 1 characters and the rest is appended unchanged. For example, a
                        // 6-character remainder with k = 3 has its first 2 characters normalized
                        // and its last 4 appended.
                        int end = firstInvalid.intValue() - 1;
                        stripped = LazyFactory.normalizeSegment(stripped.substring(0, end)).concat(stripped.substring(end));
                     } else {
                        stripped = LazyFactory.normalizeSegment(stripped);
                     }
                  } else if (stripped.length() != 0) {
                     // '[' follows 'Z', so only 'A' to 'Z' are lowered here: "Url" becomes "url",
                     // while "_x" is left as is.
                     char first = stripped.charAt(0);
                     if ('A' <= first && first < '[') {
                        stripped = Character.toLowerCase(first) + stripped.substring(1);
                     }
                  }
               }

               // The final remainder must pass IdentifierName.isValid, so an empty or otherwise
               // invalid result yields null even after the prefix was removed.
               if (IdentifierName.isValid(stripped)) {
                  return IdentifierName.of(stripped);
               }
            }
         }
      }

      return null;
   }

   /**
    * An empty map returns before touching the disk, so no directory, data file or lock file is
    * created. Otherwise the update runs inside updateXmlFileLocked with an XmlMapUpdater over the
    * map.
    */
   public static void updateXmlFile(File file, Map map) {
      if (map.isEmpty()) {
         return;
      }

      updateXmlFileLocked(file, new XmlMapUpdater(map, 28));
   }

   /**
    * Fills buffer with exactly length bytes read from the source, starting at position, then
    * rewinds it so the caller's get reads them from the start. The buffer's capacity must be at
    * least length; readNeededLibraries passes at most 8 into an 8-byte buffer.
    */
   public static void readElfBytes(ElfSource source, ByteBuffer buffer, int length, long position) throws IOException {
      ((Buffer) buffer).position(0);
      ((Buffer) buffer).limit(length);
      // readAt may return fewer bytes than requested, so the loop advances position by each count;
      // a -1 result ends the loop early.
      while (buffer.remaining() > 0) {
         int read = source.readAt(position, buffer);
         if (read == -1) {
            break;
         }

         position += (long) read;
      }

      // Room left in the buffer means the input ended first; this is reported as a truncated file
      // instead of returning partial data.
      if (buffer.remaining() > 0) {
         throw new ElfException("ELF file truncated");
      }

      ((Buffer) buffer).position(0);
   }

   /**
    * Reorders the collection: each item taken from the front is grouped with queued items through
    * GroupingUtils.group and the selector's keys, and conflicting items reported through
    * CollectorLambda are gathered as well. A single-item group with no conflicts passes through as
    * it is. Otherwise the group's minimum by key is emitted after every member whose key differs
    * from it, and other members whose key equals the minimum's are not added.
    */
   public static final Collection groupSortedBy(Collection collection, Function1 selector) {
      // A collection of zero or one item is returned as the same object, not a copy.
      if (collection.size() <= 1) {
         return collection;
      }

      // The queue is a copy, so removing items while grouping leaves the caller's collection
      // untouched.
      LinkedList queue = new LinkedList<>(collection);
      int marker = ModCounter.marker;
      ModCounter result = ParcelWriter.newList();
      while (!queue.isEmpty()) {
         Object first = CollectionUtils.removeFirst(queue);
         int groupMarker = ModCounter.marker;
         ModCounter conflicting = ParcelWriter.newList();
         ArrayList group = GroupingUtils.group(first, queue, selector, new CollectorLambda(conflicting, 23));
         if (group.size() == 1 && conflicting.isEmpty()) {
            Object single = CollectionUtils.getSingle(group);
            result.add(single);
            continue;
         }

         Object best = GroupingUtils.minBy(group, selector);
         SortKey bestKey = (SortKey) selector.invoke(best);
         for (Object item : group) {
            if (!GroupingUtils.equalKeys(bestKey, (SortKey) selector.invoke(item))) {
               conflicting.add(item);
            }
         }

         // Conflicting items come before best in the result: a group with keys 1, 2 and 3 yields
         // the items for 2 and 3, then the item for 1.
         if (!conflicting.isEmpty()) {
            result.addAll(conflicting);
         }

         result.add(best);
      }

      return result;
   }

   /**
    * Returns the decoded text of the first <string> element with the given name, or null when none
    * matches. Pattern.quote makes characters such as '.' or '$' in the name match literally. The
    * tag must read exactly name="..." followed by '>', so an extra attribute or single quotes
    * prevent a match.
    */
   public static String extractStringValue(String xml, String name) {
      String quotedName = Pattern.quote(name);
      // DOTALL lets the non-greedy body span newlines while stopping at the first closing tag, so
      // one value cannot swallow the entries after it.
      Pattern pattern = Pattern.compile("<string\\s+name=\"" + quotedName + "\">(.*?)</string>", Pattern.DOTALL);
      Matcher matcher = pattern.matcher(xml);
      RegexMatch match = Checks.matchFirst(matcher, 0, xml);
      // Example: <string name="k">a &lt; b</string> gives "a < b".
      if (match != null) {
         String value = (String) ((RegexGroups) match.groupValues()).get(1);
         if (value != null) {
            value = StringOps.replace(value, "&lt;", "<");
            value = StringOps.replace(value, "&gt;", ">");
            value = StringOps.replace(value, "&quot;", "\"");
            value = StringOps.replace(value, "&apos;", "'");
            value = StringOps.replace(value, "&#10;", "\n");
            // &amp; is decoded last, so "&amp;lt;" yields the literal text "&lt;" and not "<".
            // This mirrors escapeXml, which encodes & first.
            return StringOps.replace(value, "&amp;", "&");
         }
      }

      return null;
   }

   /**
    * Always throws a RequiredFieldsException naming the fields whose bit is set in required but
    * not in seen; bit i stands for descriptor element i, and only 32 bits are checked. Example:
    * seen 0b101 and required 0b111 leave bit 1, so one name and the singular message are used.
    * With nothing missing it still throws, using the plural message and an empty list.
    */
   public static final void checkRequiredFields(int seen, int required, Message2 descriptor) {
      ArrayList missing = new ArrayList<>();
      // ~seen & required keeps the required bits not seen. The unsigned shift moves each bit down
      // in turn, so the loop index matches the bit number and bit 31 is not spread by sign
      // extension.
      int missingBits = ~seen & required;
      for (int index = 0; index < 32; index++) {
         if ((missingBits & 1) != 0) {
            missing.add(descriptor.getElementName(index));
         }

         missingBits >>>= 1;
      }

      String serialName = descriptor.getSerialName();
      String message;
      if (missing.size() == 1) {
         message = "Field '" + (String) missing.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing";
      } else {
         message = "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing";
      }

      throw new RequiredFieldsException(message, null, missing, serialName);
   }

   /**
    * Returns xml with a string entry for name set to value. An existing string, boolean or int
    * entry of that name is replaced; otherwise a new entry goes before </map>. A blank input
    * starts from an empty preferences document.
    */
   public static String putXmlStringValue(String xml, String name, String value) {
      if (StringUtils.isBlank(xml)) {
         xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n</map>\n";
      }

      String quotedName = Pattern.quote(name);
      // Both name and value go through escapeXml, so quotes, angle brackets, ampersands and
      // newlines in them cannot break the markup.
      String entry = "<string name=\"" + escapeXml(name) + "\">" + escapeXml(value) + "</string>";
      Pattern pattern = Pattern.compile("<string\\s+name=\"" + quotedName + "\">.*?</string>", Pattern.DOTALL);
      if (pattern.matcher(xml).find()) {
         // replaceAll rewrites every matching entry, not just the first; quoteReplacement keeps
         // any '$' or '\' in the entry from being read as a group reference.
         return pattern.matcher(xml).replaceAll(Matcher.quoteReplacement(entry));
      }

      // an entry of another type under the same name is replaced by the string entry
      pattern = Pattern.compile("<boolean\\s+name=\"" + quotedName + "\"\\s+value=\"(?:true|false)\"\\s*/>");
      if (pattern.matcher(xml).find()) {
         return pattern.matcher(xml).replaceAll(Matcher.quoteReplacement(entry));
      }

      // Only an int whose value is an optional minus sign followed by digits is matched here; an
      // entry of that name with any other element type stays, and the new string entry is added
      // beside it.
      pattern = Pattern.compile("<int\\s+name=\"" + quotedName + "\"\\s+value=\"-?\\d+\"\\s*/>");
      if (pattern.matcher(xml).find()) {
         return pattern.matcher(xml).replaceAll(Matcher.quoteReplacement(entry));
      }

      // With no entry of any of the three types found, the entry is inserted as a new line before
      // the closing tag.
      return insertBeforeClose(xml, entry);
   }

   /**
    * Returns normally when 0 <= index < size; otherwise throws IndexOutOfBoundsException naming
    * the failing side. Example: index 5 with size 3 gives "index (5) must be less than size (3)",
    * and index -1 gives "index (-1) must not be negative".
    */
   public static void checkIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }

      String message;
      if (index >= 0) {
         // A negative size with a non-negative index is passed to IllegalStateReporter.report,
         // after which the method returns without throwing the index exception.
         if (size < 0) {
            IllegalStateReporter.report("negative size: " + size);
            return;
         }

         message = FormatUtils.format("%s (%s) must be less than size (%s)", "index", index, size);
      } else {
         message = FormatUtils.format("%s (%s) must not be negative", "index", index);
      }

      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Accepts 0 <= start <= end <= size. The message names the first check that fails, in the order
    * start, end, ordering. Start 4, end 2 and size 5 pass both bound checks and give "end index
    * (2) must not be less than start index (4)"; start 6 with size 5 gives the start-index
    * message.
    */
   public static void checkFromToIndex(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         throw new IndexOutOfBoundsException(start >= 0 && start <= size
                 ? end >= 0 && end <= size
                 ? FormatUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                 Integer.valueOf(start)) : outOfBoundsMessage(end, size, "end index") : outOfBoundsMessage(start, size, "start index"));
      }
   }

   /**
    * Builds the message for an index that is negative or above size. It does not compare index
    * with size itself, so a non-negative index with size >= 0 always gets the greater-than-size
    * text.
    */
   public static String outOfBoundsMessage(int index, int size, String desc) {
      if (index < 0) {
         return FormatUtils.format("%s (%s) must not be negative", desc, index);
      }

      if (size >= 0) {
         return FormatUtils.format("%s (%s) must not be greater than size (%s)", desc, index, size);
      }

      // A negative size is passed to IllegalStateReporter.report and null is returned, which
      // checkFromToIndex would then use as its exception message.
      IllegalStateReporter.report("negative size: " + size);
      return null;
   }

   /**
    * Compose function for the subtype panel: it reads the app's subtype manager, observes its
    * subtype list and the active subtype's id, and passes these, with a remembered list state, to
    * a SubtypePanelContent lambda inside Panels.show. The numbers given to startRestartGroup and
    * ComposableLambdas.remember identify the group and the lambda to the composer across
    * recompositions, so they must stay fixed.
    */
   public static final void SubtypePanel(UiModifier modifier, UiComposer composer, int changed) {
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      composerImpl.startRestartGroup(-853151627);
      int dirty = changed | 6;
      UiModifier resolvedModifier;
      // When the body runs, the empty modifier is used and the given one is not applied. When the
      // composer lets the body be skipped, the previous output and the caller's modifier are kept.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT);
         Lazy lazyService = AppServices.lazyService(context);
         Lazy subtypeManager = AppServices.of(context).getSubtypeManager();
         PanelListState listState = PanelListStates.remember(composerImpl);
         CollectedState subtypes = Checks.observe(((SubtypeManager) subtypeManager.getValue()).subtypes, composerImpl);
         long activeSubtypeId = ((Subtype) ((SubtypeManager) subtypeManager.getValue()).activeSubtype.getValue()).id;
         SentinelValue unset = Sentinels.UNSET;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Panels.show("subtype-panel", null, ModifierUtils.fill(emptyModifier), null, null,
                 ComposableLambdas.remember(-925424638, new SubtypePanelContent(listState, subtypes, activeSubtypeId, subtypeManager, lazyService, 0), composerImpl),
                 composerImpl, 1572870, 54);
         resolvedModifier = emptyModifier;
      } else {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      // The modifier actually used is stored in the restart block together with the caller's
      // flags, so a restart reruns this function with them.
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ModifierRestartLambda(resolvedModifier, changed, 5);
      }
   }

   /**
    * Packs two floats into one long: the first one's raw bits go in the upper 32 bits and the
    * second's in the lower 32. Raw bits keep NaN payloads as they are.
    */
   public static final long packFloats(float first, float second) {
      long high = Float.floatToRawIntBits(first);
      // Masking with 0xffffffffL stops a negative int from sign-extending over the upper half.
      // Example: first 1.0f (0x3F800000) and second -0.0f (0x80000000) give 0x3F80000080000000;
      // without the mask the result would be 0xFFFFFFFF80000000.
      return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
   }

   /**
    * Compose tile for a smartbar action. Its box state is DISABLED when not enabled, PRESSED while
    * the remembered press source reports a press, and null otherwise, and its pointer input hands
    * taps to a TileClickHandler. Change bits are 4 or 2 for text, 32 or 16 for enabled, and 256 or
    * 128 for onClick; the last two are computed only when the caller left their ranges of changed
    * at zero.
    */
   public static final void SmartbarActionTile(int changed, UiComposer composer, Action0 onClick, UiModifier modifier, String text, boolean enabled) {
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      composerImpl.startRestartGroup(-1411973192);
      int dirty = (composerImpl.changedValue(text) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedFlag(enabled) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
      }

      // shouldExecute gets bit 0 and whether the masked flags differ from 1170, the pattern where
      // every masked flag reads unchanged. When it returns false, skipToGroupEnd keeps the
      // previous output.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Haptics haptics = (Haptics) composerImpl.consume(HapticsLocals.LOCAL);
         Object remembered = composerImpl.rememberedValue();
         SentinelValue empty = ComposerEmpty.EMPTY;
         // The press source is created only when the remembered slot still holds the EMPTY
         // sentinel; otherwise the stored object is reused.
         PressSource pressSource = (PressSource) (remembered == empty ? OutlinedHelpers.newPressSource(composerImpl) : remembered);
         BoolState pressed = ReadableMapUtils.collectPressed(pressSource, composerImpl);
         SentinelValue unset = Sentinels.UNSET;
         TileState state = !enabled ? TileState.DISABLED : ((Boolean) pressed.getValue()).booleanValue() ? TileState.PRESSED : null;
         UiModifier sizedModifier = modifier.chain(androidx.compose.foundation.layout.b.a);
         IndicationStyle indicationStyle = (IndicationStyle) composerImpl.consume(IndicationLocals.LOCAL_INDICATION);
         UiModifier indicated = IndicationLocals.indication(EmptyModifier.INSTANCE, pressSource, indicationStyle);
         Boolean enabledKey = enabled;
         // The click handler is rebuilt when onClick or enabled changed, when the haptics instance
         // changed, or on first use, and the new one is stored with updateRememberedValue;
         // otherwise the remembered handler is kept.
         boolean invalid = (dirty & 0x380) == 256 | ((dirty & 0x70) == 32 | composerImpl.changedInstance(haptics));
         Object handler = composerImpl.rememberedValue();
         if (invalid || handler == empty) {
            handler = new TileClickHandler(enabled, haptics, pressSource, onClick);
            composerImpl.updateRememberedValue(handler);
         }

         UiModifier pointerModifier = PointerInputs.withKeys(indicated, text, enabledKey, (PointerInputEventHandler) handler);
         UiAlignment alignment = Alignments.TILE;
         StyledBoxes.box("smartbar-action-tile", null, state, sizedModifier, pointerModifier,
                 new TileArrangement(8.0F, true, new ArrangementLambda(4)), alignment,
                 ComposableLambdas.remember(-792674608, new TileContent(3, state, text, pressed, enabled), composerImpl),
                 composerImpl, 14352390, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SmartbarActionTileRestart(text, enabled, onClick, modifier, changed);
      }
   }

   /**
    * Compose function that lays out a ContentHolderBody for holder, using the current Context from
    * the composition locals. It can be skipped when holder is the same instance, and it registers
    * a restart block with the same holder and flags.
    */
   public static final void ContentHolderView(ContentHolder holder, UiComposer composer, int changed) {
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      composerImpl.startRestartGroup(1946696250);
      int dirty = (composerImpl.changedInstance(holder) ? 4 : 2) | changed;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT);
         ContentHolders.layout(ComposableLambdas.remember(-1322161590, new ContentHolderBody(holder, context, 0), composerImpl), composerImpl, 6);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentHolderRestart(holder, changed, 17);
      }
   }

   /**
    * For each anchor, finds its group in the slot table and, if the group's first data slot holds
    * a RestartScope, sets that scope's owner to host. Anchors whose group has no slots, or whose
    * first slot holds anything else, are left alone; an empty list does nothing.
    */
   public static void attachHost(SlotTableReader reader, List anchors, Host host) {
      if (!anchors.isEmpty()) {
         int size = anchors.size();
         for (int i = 0; i < size; i++) {
            int anchorIndex = reader.anchorIndexOf((SlotAnchor) anchors.get(i));
            int group = reader.groupIndex(anchorIndex);
            int dataIndex = reader.slotsStart(reader.groups, group);
            Object slot;
            // The group has data only when its first data index lies before the start of the next
            // group's data; otherwise EMPTY is used, so the instanceof check below fails.
            if (dataIndex < reader.slotsEnd(reader.groups, reader.groupIndex(anchorIndex + 1))) {
               int slotIndex = reader.slotIndex(dataIndex);
               slot = reader.slots[slotIndex];
            } else {
               slot = ComposerEmpty.EMPTY;
            }

            RestartScope scope;
            if (slot instanceof RestartScope) {
               scope = (RestartScope) slot;
            } else {
               scope = null;
            }

            if (scope != null) {
               scope.owner = host;
            }
         }
      }
   }

   /**
    * Reads a boolean named name from preferences XML and returns defaultValue when no usable entry
    * exists. A <boolean> element must carry the value "true" or "false" exactly, in lower case.
    */
   public static boolean extractBoolean(String xml, String name, boolean defaultValue) {
      String quotedName = Pattern.quote(name);
      Pattern pattern = Pattern.compile("<boolean\\s+name=\"" + quotedName + "\"\\s+value=\"(true|false)\"\\s*/>");
      Matcher matcher = pattern.matcher(xml);
      RegexMatch match = Checks.matchFirst(matcher, 0, xml);
      if (match != null) {
         String value = (String) ((RegexGroups) match.groupValues()).get(1);
         if (value != null) {
            return value.equals("true");
         }
      }

      // fall back to a boolean stored as a string entry
      pattern = Pattern.compile("<string\\s+name=\"" + quotedName + "\">\\s*(true|false)\\s*</string>", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      // The string fallback ignores case and surrounding whitespace: <string name="f"> TRUE
      // </string> reads as true, while "yes" or "1" falls through to defaultValue.
      matcher = pattern.matcher(xml);
      match = Checks.matchFirst(matcher, 0, xml);
      if (match != null) {
         String value = (String) ((RegexGroups) match.groupValues()).get(1);
         if (value != null) {
            return value.equalsIgnoreCase("true");
         }
      }

      return defaultValue;
   }

   /**
    * Escapes the five XML special characters and turns newlines into &#10;, so the value stays on
    * one line in the written entry; extractStringValue reverses each replacement. Example: a<b &
    * "c" becomes a&lt;b &amp; &quot;c&quot;.
    */
   public static String escapeXml(String value) {
      // & is escaped first; if it came later, it would turn the "&lt;" produced here into
      // "&amp;lt;".
      value = StringOps.replace(value, "&", "&amp;");
      value = StringOps.replace(value, "<", "&lt;");
      value = StringOps.replace(value, ">", "&gt;");
      value = StringOps.replace(value, "\"", "&quot;");
      value = StringOps.replace(value, "'", "&apos;");
      return StringOps.replace(value, "\n", "&#10;");
   }

   /**
    * Calls target with key and a HolderLambda. It passes on the suspension marker when the call
    * suspends and returns Unit otherwise, so any other result of the call is discarded.
    */
   public static final Object suspendCall(SuspendTarget target, String key, SuspendContinuation continuation) {
      Object result = target.call(key, new HolderLambda(23), continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Lists the library names an ELF source needs, through readNeededLibraries. Any exception,
    * checked or not, leaves through rethrow unchanged.
    */
   public static String[] extractNeededLibraries(ElfSource source) {
      try {
         if (source instanceof ElfFileSource) {
            ElfFileSource fileSource = (ElfFileSource) source;
            int attempts = 0;
            while (true) {
               try {
                  return readNeededLibraries(fileSource);
               } catch (ClosedByInterruptException e) {
                  // A file source whose channel was closed by a thread interrupt is retried.
                  // attempts counts the failures, so up to five reads are made, and the fifth
                  // exception is rethrown.
                  if (++attempts > 4) {
                     throw e;
                  }

                  // Thread.interrupted clears the interrupt flag; left set, it would close the
                  // reopened channel again on its next blocking read.
                  Thread.interrupted();
                  io.sentry.android.core.s0.g("MinElf",
                          "retrying extract_DT_NEEDED due to ClosedByInterruptException", e);
                  File file = fileSource.file;
                  // The closed channel cannot be used again, so the source's stream and channel
                  // are replaced with ones built on a new FileInputStream for the same file.
                  fileSource.channel = (fileSource.inputStream = io.sentry.config.a.f(file, new FileInputStream(file))).getChannel();
               }
            }
         }

         // Sources of any other type are read once, with no retry.
         return readNeededLibraries(source);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Reads the ELF header and program headers to find the dynamic section. It counts the DT_NEEDED
    * entries and reads the DT_STRTAB address, maps that address to a file offset through the
    * PT_LOAD segment that covers it, then reads each needed name as a NUL-terminated string. It
    * throws ElfException for a bad magic, a missing dynamic section or string table, or a count
    * mismatch.
    */
   public static String[] readNeededLibraries(ElfSource source) throws IOException {
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      // The magic is read little-endian, before the file's byte order is known, so it is compared
      // in that order whatever the file's encoding.
      long magic = readUInt32(source, buffer, 0L);
      if (magic != 1179403647L) {
         throw new ElfException("file is not ELF: magic is 0x" + Long.toHexString(magic) + ", it should be "
                 + Long.toHexString(1179403647L));
      }

      // Byte 4, the ELF class, equal to 1 selects the 32-bit layout, and any other value selects
      // the 64-bit one. Byte 5 equal to 2 switches every later read to big-endian.
      readElfBytes(source, buffer, 1, 4L);
      boolean is32Bit = (short) (buffer.get() & 0xff) == 1;
      readElfBytes(source, buffer, 1, 5L);
      if ((short) (buffer.get() & 0xff) == 2) {
         buffer.order(ByteOrder.BIG_ENDIAN);
      }

      // Header field offsets depend on the class: the program header table offset sits at 28 (4
      // bytes) or 32 (8 bytes), the entry count at 44 or 56, and the entry size at 42 or 54.
      long programHeaderOffset;
      if (is32Bit) {
         programHeaderOffset = readUInt32(source, buffer, 28L);
      } else {
         readElfBytes(source, buffer, 8, 32L);
         programHeaderOffset = buffer.getLong();
      }

      int headerCount;
      if (is32Bit) {
         readElfBytes(source, buffer, 2, 44L);
         headerCount = buffer.getShort() & 0xffff;
      } else {
         readElfBytes(source, buffer, 2, 56L);
         headerCount = buffer.getShort() & 0xffff;
      }

      long programHeaderCount = headerCount;
      readElfBytes(source, buffer, 2, is32Bit ? 42L : 54L);
      int programHeaderSize = buffer.getShort() & 0xffff;
      // an overflowing header count is stored in the first section header
      if (programHeaderCount == 65535L) {
         // The section header offset is read at 32 or 40, and the real count at +28 or +44 in the
         // first section header.
         long sectionHeaderOffset;
         if (is32Bit) {
            sectionHeaderOffset = readUInt32(source, buffer, 32L);
         } else {
            readElfBytes(source, buffer, 8, 40L);
            sectionHeaderOffset = buffer.getLong();
         }

         if (is32Bit) {
            programHeaderCount = readUInt32(source, buffer, sectionHeaderOffset + 28L);
         } else {
            programHeaderCount = readUInt32(source, buffer, sectionHeaderOffset + 44L);
         }
      }

      // Walks the program headers by entry size until one of type 2 is found, taking its file
      // offset from +4 or +8. A dynamicOffset of 0 doubles as "not found", so an offset of 0 is
      // treated as no dynamic section.
      long headerIndex = 0L;
      long headerPosition = programHeaderOffset;
      long dynamicOffset;
      while (true) {
         if (headerIndex >= programHeaderCount) {
            dynamicOffset = 0L;
            break;
         }

         // look for the PT_DYNAMIC program header
         if ((is32Bit ? readUInt32(source, buffer, headerPosition) : readUInt32(source, buffer, headerPosition)) != 2L) {
            headerPosition += (long) programHeaderSize;
            headerIndex += 1L;
            continue;
         }

         if (is32Bit) {
            dynamicOffset = readUInt32(source, buffer, headerPosition + 4L);
         } else {
            readElfBytes(source, buffer, 8, headerPosition + 8L);
            dynamicOffset = buffer.getLong();
         }

         break;
      }

      if (dynamicOffset == 0L) {
         throw new ElfException("ELF file does not contain dynamic linking information");
      }

      long entryPosition = dynamicOffset;
      long stringTableAddress = 0L;
      int neededCount = 0;
      long tag;
      // First pass over the dynamic entries, which take 8 bytes each in 32-bit files and 16 in
      // 64-bit ones: tag 1 entries are counted, and a tag 5 entry supplies the string table
      // address. The loop ends after the tag 0 entry, and the count check keeps neededCount within
      // int range.
      do {
         if (is32Bit) {
            tag = readUInt32(source, buffer, entryPosition);
         } else {
            readElfBytes(source, buffer, 8, entryPosition);
            tag = buffer.getLong();
         }

         if (tag == 1L) {
            if (neededCount == Integer.MAX_VALUE) {
               throw new ElfException("malformed DT_NEEDED section");
            }

            neededCount++;
         } else if (tag == 5L) {
            if (is32Bit) {
               stringTableAddress = readUInt32(source, buffer, entryPosition + 4L);
            } else {
               readElfBytes(source, buffer, 8, entryPosition + 8L);
               stringTableAddress = buffer.getLong();
            }
         }

         entryPosition += is32Bit ? 8L : 16L;
      } while (tag != 0L);

      if (stringTableAddress == 0L) {
         throw new ElfException("Dynamic section string-table not found");
      }

      // The string table address is a virtual address, so programHeaderOffset is reused as a
      // cursor to find a type 1 segment whose range from vaddr to vaddr + memsz covers it. The
      // virtual address is read at +8 or +16, the memory size at +20 or +40, and the file offset
      // at +4 or +8.
      int loadIndex = 0;
      long stringTableOffset;
      while (true) {
         if (loadIndex >= programHeaderCount) {
            stringTableOffset = 0L;
            break;
         }

         // find the PT_LOAD segment that maps the string table
         if ((is32Bit ? readUInt32(source, buffer, programHeaderOffset) : readUInt32(source, buffer, programHeaderOffset)) == 1L) {
            long virtualAddress;
            if (is32Bit) {
               virtualAddress = readUInt32(source, buffer, programHeaderOffset + 8L);
            } else {
               readElfBytes(source, buffer, 8, programHeaderOffset + 16L);
               virtualAddress = buffer.getLong();
            }

            long memorySize;
            if (is32Bit) {
               memorySize = readUInt32(source, buffer, programHeaderOffset + 20L);
            } else {
               readElfBytes(source, buffer, 8, programHeaderOffset + 40L);
               memorySize = buffer.getLong();
            }

            if (virtualAddress <= stringTableAddress && stringTableAddress < memorySize + virtualAddress) {
               long fileOffset;
               if (is32Bit) {
                  fileOffset = readUInt32(source, buffer, programHeaderOffset + 4L);
               } else {
                  readElfBytes(source, buffer, 8, programHeaderOffset + 8L);
                  fileOffset = buffer.getLong();
               }

               // Example: a segment with vaddr 0x1000 and file offset 0x800 maps a string table at
               // 0x1200 to file offset 0xA00.
               stringTableOffset = stringTableAddress - virtualAddress + fileOffset;
               break;
            }
         }

         programHeaderOffset += (long) programHeaderSize;
         loadIndex++;
      }

      // As with dynamicOffset, 0 stands for "not found".
      if (stringTableOffset == 0L) {
         throw new ElfException("did not find file offset of DT_STRTAB table");
      }

      // The second pass walks the same entries again from dynamicOffset, this time reading each
      // tag 1 value as an offset into the string table.
      String[] libraries = new String[neededCount];
      int libraryIndex = 0;
      long entryTag;
      do {
         if (is32Bit) {
            entryTag = readUInt32(source, buffer, dynamicOffset);
         } else {
            readElfBytes(source, buffer, 8, dynamicOffset);
            entryTag = buffer.getLong();
         }

         if (entryTag == 1L) {
            long nameOffset;
            if (is32Bit) {
               nameOffset = readUInt32(source, buffer, dynamicOffset + 4L);
            } else {
               readElfBytes(source, buffer, 8, dynamicOffset + 8L);
               nameOffset = buffer.getLong();
            }

            long position = stringTableOffset + nameOffset;
            StringBuilder builder = new StringBuilder();
            // Names are read one byte per call until a NUL. Each byte value from 0 to 255 becomes
            // the char with that code, with no UTF-8 decoding.
            while (true) {
               long nextPosition = position + 1L;
               readElfBytes(source, buffer, 1, position);
               short character = (short) (buffer.get() & 0xff);
               if (character == 0) {
                  break;
               }

               builder.append((char) character);
               position = nextPosition;
            }

            libraries[libraryIndex] = builder.toString();
            if (libraryIndex == Integer.MAX_VALUE) {
               throw new ElfException("malformed DT_NEEDED section");
            }

            libraryIndex++;
         }

         dynamicOffset += is32Bit ? 8L : 16L;
      } while (entryTag != 0L);

      // Both passes must find the same number of tag 1 entries, or the section is reported as
      // malformed.
      if (libraryIndex != neededCount) {
         throw new ElfException("malformed DT_NEEDED section");
      }

      return libraries;
   }

   /**
    * Returns the color state list at index, preferring ColorStateListResolver.resolve on the
    * attribute's resource id. An attribute with no value, a zero id or a null result from resolve
    * falls back to the attributes' own getColorStateList.
    */
   public static ColorStateList resolveColorStateList(Context context, ThemeAttributes attributes, int index) {
      TypedArray typedArray = (TypedArray) attributes.typedArray;
      if (typedArray.hasValue(index)) {
         int resourceId = typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = ColorStateListResolver.resolve(context, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      return attributes.getColorStateList(index);
   }

   /**
    * Same order as resolveColorStateList, applied to a TypedArray directly: the resolved resource
    * id first, the array's own value otherwise.
    */
   public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
      if (array.hasValue(index)) {
         int resourceId = array.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = ColorStateListResolver.resolve(context, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      return array.getColorStateList(index);
   }

   /**
    * Tries ThemeWrapper.getDrawable on the attribute's resource id first. It falls back to
    * TypedArray.getDrawable when there is no value, the id is 0 or the lookup yields null.
    */
   public static Drawable getDrawable(Context context, TypedArray array, int index) {
      if (array.hasValue(index)) {
         int resourceId = array.getResourceId(index, 0);
         if (resourceId != 0) {
            Drawable drawable = ThemeWrapper.getDrawable(context, resourceId);
            if (drawable != null) {
               return drawable;
            }
         }
      }

      return array.getDrawable(index);
   }

   /**
    * Returns the intent for navigating up from host: the host's own getParentActivityIntent when
    * it is non-null, otherwise one built from the parent name in the manifest. Returns null when
    * no parent is declared or the declared parent cannot be found.
    */
   public static Intent getParentActivityIntent(ParentActivityHost host) {
      Intent parentActivityIntent = host.getParentActivityIntent();
      if (parentActivityIntent != null) {
         return parentActivityIntent;
      }

      String parentName;
      try {
         // The host's own component must be known to the package manager; if it is not, the
         // failure becomes an IllegalArgumentException instead of a null result.
         parentName = getParentActivityName(host, host.getComponentName());
      } catch (PackageManager.NameNotFoundException e) {
         throw new IllegalArgumentException(e);
      }

      if (parentName == null) {
         return null;
      }

      // The parent is resolved in the host's package. If the parent declares no parent of its own,
      // Intent.makeMainActivity builds a main launcher intent for it; otherwise a plain intent
      // carrying only the component is used.
      ComponentName target = new ComponentName(host, parentName);
      try {
         if (getParentActivityName(host, target) == null) {
            return Intent.makeMainActivity(target);
         }

         return new Intent().setComponent(target);
      } catch (PackageManager.NameNotFoundException e) {
         io.sentry.android.core.s0.f("NavUtils",
                 "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
         return null;
      }
   }

   /**
    * Resolves the parent the same way as getParentActivityIntent, without asking a host first. The
    * parent is resolved in componentName's package, and NameNotFoundException reaches the caller.
    */
   public static Intent buildParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
      String parentName = getParentActivityName(context, componentName);
      if (parentName == null) {
         return null;
      }

      ComponentName target = new ComponentName(componentName.getPackageName(), parentName);
      if (getParentActivityName(context, target) == null) {
         return Intent.makeMainActivity(target);
      }

      return new Intent().setComponent(target);
   }

   /**
    * Takes the parent name from the activity's parentActivityName attribute, or else from the
    * "android.support.PARENT_ACTIVITY" meta-data entry, and returns null when neither is set.
    * Different flag values are passed to getActivityInfo below API 29 and from API 29 on.
    */
   public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
      ActivityInfo activityInfo = context.getPackageManager()
              .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
      String parentActivityName = activityInfo.parentActivityName;
      if (parentActivityName != null) {
         return parentActivityName;
      }

      BaseBundle metaData = activityInfo.metaData;
      if (metaData == null) {
         return null;
      }

      String parentName = metaData.getString("android.support.PARENT_ACTIVITY");
      if (parentName == null) {
         return null;
      }

      // a leading dot means the name is relative to the package
      if (parentName.charAt(0) == '.') {
         // Example: package "a.b" with ".Settings" gives "a.b.Settings"; a name with no leading
         // dot is returned unchanged.
         return context.getPackageName() + parentName;
      }

      return parentName;
   }

   /**
    * Returns the part of text between TextRangeUtils.start and TextRangeUtils.end of the packed
    * selection.
    */
   public static final TextSource getSelectedText(TextFieldValueRange value) {
      TextSource text = value.text;
      long selection = value.selection;
      return text.subSequence(TextRangeUtils.start(selection), TextRangeUtils.end(selection));
   }

   /**
    * Returns up to length characters after the selection end, cut off at the end of the text.
    */
   public static final TextSource getTextAfter(TextFieldValueRange value, int length) {
      TextSource text = value.text;
      long selection = value.selection;
      int end = TextRangeUtils.end(selection);
      int selectionEnd = TextRangeUtils.end(selection);
      // Overflow shows as limit having a sign different from both length and selectionEnd.
      // Example: selectionEnd 10 with length Integer.MAX_VALUE wraps limit to a negative value, so
      // the text length is used; without the test, Math.min would pick the negative limit.
      int limit = selectionEnd + length;
      // on int overflow the limit falls back to the text length
      return text.subSequence(end, Math.min(((length ^ limit) & (selectionEnd ^ limit)) < 0 ? text.text.length() : limit, text.text.length()));
   }

   /**
    * Returns up to length characters before the selection start, cut off at index 0. Example:
    * start 3 with length 10 gives limit -7, which Math.max raises to 0.
    */
   public static final TextSource getTextBefore(TextFieldValueRange value, int length) {
      TextSource text = value.text;
      long selection = value.selection;
      int start = TextRangeUtils.start(selection);
      // Subtraction overflow shows as start and length having different signs while limit's sign
      // differs from start's. Example: start 5 with length Integer.MIN_VALUE wraps limit to
      // Integer.MIN_VALUE + 5; the test fires and 0 is used.
      int limit = start - length;
      // on int overflow the limit falls back to zero
      return text.subSequence(Math.max(0, ((start ^ limit) & (length ^ start)) < 0 ? 0 : limit), TextRangeUtils.start(selection));
   }

   /**
    * Reads four bytes at position in the buffer's current byte order and widens them as unsigned:
    * bytes FF FF FF FF give 4294967295, not -1.
    */
   public static long readUInt32(ElfSource source, ByteBuffer buffer, long position) throws IOException {
      readElfBytes(source, buffer, 4, position);
      return buffer.getInt() & 0xffffffffL;
   }

   /**
    * Inserts entry, indented by four spaces and followed by a newline, just before the "</map>"
    * that StringUtils.indexOfTag finds. If no closing tag is found, the input is dropped and a new
    * document holding only the entry is returned.
    */
   public static String insertBeforeClose(String xml, String entry) {
      int closeIndex = StringUtils.indexOfTag(xml, 0, 6, "</map>");
      if (closeIndex < 0) {
         return "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    " + entry + "\n</map>\n";
      }

      return xml.substring(0, closeIndex) + "    " + entry + "\n" + xml.substring(closeIndex);
   }

   /**
    * Only the uiMode bits under mask 0x30 are compared, so other configuration bits do not affect
    * the result.
    */
   public static final boolean isNightMode(Context context) {
      return (context.getResources().getConfiguration().uiMode & 0x30) == 32;
   }

   /**
    * The threshold is inclusive: a font scale of exactly 1.3 counts as large.
    */
   public static boolean isLargeFont(Context context) {
      return context.getResources().getConfiguration().fontScale >= 1.3F;
   }

   /**
    * Puts args into template at each "%s", in order, and does not throw when an argument fails.
    * Example: ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]". Only
    * "%s" is recognized; any other format specifier is copied as text.
    */
   public static String lenientFormat(String template, Object... args) {
      for (int index = 0; index < args.length; index++) {
         // The args array is overwritten in place with the strings used, so the caller's elements
         // are replaced. null becomes "null", and a toString that throws is logged and replaced by
         // a marker naming the object's class, its identity hash and the exception class.
         Object arg = args[index];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
               Logger.getLogger("com.google.common.base.Strings")
                       .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
               arg = StringFormats.buildPrefix("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
            }
         }

         args[index] = arg;
      }

      // The initial capacity allows 16 characters per argument; the builder grows if that is not
      // enough.
      StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
      int templateStart = 0;
      int argIndex = 0;
      for (; argIndex < args.length; argIndex++) {
         int placeholder = template.indexOf("%s", templateStart);
         if (placeholder == -1) {
            break;
         }

         builder.append(template, templateStart, placeholder);
         builder.append(args[argIndex]);
         templateStart = placeholder + 2;
      }

      // The template text after the last filled placeholder is copied, including any "%s" that had
      // no argument left.
      builder.append(template, templateStart, template.length());
      // leftover arguments are appended in square brackets
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);
         for (int rest = argIndex + 1; rest < args.length; rest++) {
            builder.append(", ");
            builder.append(args[rest]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Measures the children from startIndex to endIndex as one weighted line: unweighted children
    * first, then weighted ones sharing the space left, and finally positions from
    * scope.arrangeSizes. Entries already present in placeables are reused instead of measured
    * again, and every newly measured child is stored there. mainAxisSizes and positions are
    * indexed from startIndex.
    */
   public static final LineMeasureResult measureWeighted(LineMeasureScope scope, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax,
           int spacing, LineMeasurePolicy policy, List children, PlacedChild[] placeables, int startIndex, int endIndex, int[] lineSizes, int lineIndex) {
      long spacingLong = spacing;
      int count = endIndex - startIndex;
      int[] mainAxisSizes = new int[count];
      int crossAxisSize = 0;
      int weightedCount = 0;
      int fixedSpace = 0;
      int lastSpacing = 0;
      float totalWeight = 0.0F;
      for (int index = startIndex; index < endIndex; index++) {
         MeasurableItem child = (MeasurableItem) children.get(index);
         float weight = LayoutWeightUtils.getWeight(LayoutWeightUtils.getParentData(child));
         if (weight > 0.0F) {
            totalWeight += weight;
            weightedCount++;
         } else {
            // Each unweighted child is offered the main-axis space not yet used, clamped at 0, or
            // an unbounded size when mainAxisMax is Integer.MAX_VALUE; its main-axis minimum is 0.
            int remaining = mainAxisMax - fixedSpace;
            PlacedChild placeable = placeables[index];
            if (placeable == null) {
               int maxSize;
               if (mainAxisMax == Integer.MAX_VALUE) {
                  maxSize = Integer.MAX_VALUE;
               } else {
                  maxSize = remaining < 0 ? 0 : remaining;
               }

               placeable = child.measure(scope.measureChild(0, maxSize, crossAxisMax, false));
            }

            int mainSize = scope.mainAxisSizeOf(placeable);
            int crossSize = scope.crossAxisSizeOf(placeable);
            mainAxisSizes[index - startIndex] = mainSize;
            int left = remaining - mainSize;
            if (left < 0) {
               left = 0;
            }

            // The gap after a child is cut to the room left after it, and lastSpacing keeps that
            // amount so the trailing gap can be removed later.
            lastSpacing = Math.min(spacing, left);
            fixedSpace += mainSize + lastSpacing;
            crossAxisSize = Math.max(crossAxisSize, crossSize);
            placeables[index] = placeable;
         }
      }

      int weightedSpace;
      if (weightedCount == 0) {
         // With no weighted children, the gap after the last unweighted child is removed.
         fixedSpace -= lastSpacing;
         weightedSpace = 0;
      } else {
         // Weighted children share the main-axis maximum, or the minimum when the maximum is
         // unbounded, less fixedSpace and one gap between each pair of weighted children; a
         // negative result is clamped to 0. Long arithmetic keeps the spacing product from
         // overflowing an int.
         long totalSpacing = (weightedCount - 1) * spacingLong;
         long remainingSpace = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
         if (remainingSpace < 0L) {
            remainingSpace = 0L;
         }

         float weightUnit = remainingSpace / totalWeight;
         // the rounding remainder is spread one pixel at a time over the weighted children
         for (int index = startIndex; index < endIndex; index++) {
            remainingSpace -= (long) Math.round(LayoutWeightUtils.getWeight(LayoutWeightUtils.getParentData((MeasurableItem) children.get(index))) * weightUnit);
         }

         int weightedSize = 0;
         for (int index = startIndex; index < endIndex; index++) {
            // The first pass stored a placeable for every unweighted child, so any entry still
            // null should have a positive weight; Assertions.check is called when one does not.
            if (placeables[index] == null) {
               MeasurableItem child = (MeasurableItem) children.get(index);
               WeightData data = LayoutWeightUtils.getParentData(child);
               float weight = LayoutWeightUtils.getWeight(data);
               if (!(weight > 0.0F)) {
                  Assertions.check("All weights <= 0 should have placeables");
               }

               // Example: 10 pixels and three weights of 1 give weightUnit 3.33 and rounded shares
               // of 3, leaving 1; the first weighted child gets 4 and the next two get 3 as the
               // signum steps remainingSpace down to 0. A negative remainder takes a pixel off
               // each child instead, until it reaches 0.
               int signum = Long.signum(remainingSpace);
               int size = Math.round(weight * weightUnit) + signum;
               remainingSpace -= (long) signum;
               int max = Math.max(0, size);
               // When the child's data asks to fill, or it has no weight data, the minimum equals
               // its share so it takes all of it; otherwise the minimum is 0 and the child may
               // come out smaller.
               PlacedChild placeable = child.measure(scope.measureChild((data != null ? data.fill : true) && max != Integer.MAX_VALUE ? max : 0, max, crossAxisMax, true));
               int mainSize = scope.mainAxisSizeOf(placeable);
               int crossSize = scope.crossAxisSizeOf(placeable);
               mainAxisSizes[index - startIndex] = mainSize;
               weightedSize += mainSize;
               crossAxisSize = Math.max(crossAxisSize, crossSize);
               placeables[index] = placeable;
            }
         }

         // The weighted part, spacing included, is clamped to 0 and to mainAxisMax - fixedSpace,
         // so it never extends past the maximum.
         weightedSpace = (int) (weightedSize + totalSpacing);
         int available = mainAxisMax - fixedSpace;
         if (weightedSpace < 0) {
            weightedSpace = 0;
         }

         if (weightedSpace > available) {
            weightedSpace = available;
         }
      }

      int total = weightedSpace + fixedSpace;
      // The line's main size is at least mainAxisMin, and its cross size is at least both the
      // largest child's and crossAxisMin.
      int mainSize = Math.max(total < 0 ? 0 : total, mainAxisMin);
      int crossSize = Math.max(crossAxisSize, Math.max(crossAxisMin, 0));
      int[] positions = new int[count];
      scope.arrangeSizes(mainSize, mainAxisSizes, positions, policy);
      return scope.buildResult(placeables, policy, positions, mainSize, crossSize, lineSizes, lineIndex, startIndex, endIndex);
   }

   /**
    * Applies update to the text of an XML file while holding an exclusive lock on a sibling
    * "<name>.lock" file. It first creates parent directories, and an empty preferences document
    * when the file is missing. update receives the current text and returns the whole new text.
    * Any exception leaves through rethrow after the lock and channel are released.
    */
   public static void updateXmlFileLocked(File file, Function1 update) {
      try {
         File parentFile = file.getParentFile();
         if (parentFile != null) {
            parentFile.mkdirs();
         }

         boolean exists = file.exists();
         String emptyXml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n</map>\n";
         if (!exists) {
            FileUtils.writeText(file, "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n</map>\n");
         }

         // Locking a separate file keeps the lock in force across the rename below, which replaces
         // the data file.
         File lockFile = new File(file.getParentFile(), file.getName() + ".lock");
         FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel();
         FileLock lock = null;
         try {
            // FileChannel.lock blocks until an exclusive lock on the whole file is granted. It
            // coordinates separate processes, while a second overlapping lock attempt within the
            // same JVM throws OverlappingFileLockException.
            lock = channel.lock();
            // The file is read only after locking, so the update sees every write made by earlier
            // lock holders; if the file is gone by then, the empty document is used.
            String updated = (String) update.invoke(file.exists() ? FileUtils.readText(file, TextCharsets.UTF_8) : emptyXml);
            // Writing to "<name>.tmp" and renaming it means readers see either the old text or the
            // new text, never a partly written file, when the rename succeeds.
            File tmpFile = new File(file.getParentFile(), file.getName() + ".tmp");
            FileUtils.writeText(tmpFile, updated);
            // write in place when the temporary file cannot be renamed over the target
            if (!tmpFile.renameTo(file)) {
               FileUtils.writeText(file, updated);
               tmpFile.delete();
            }
         } catch (Throwable e) {
            // On failure the lock is released and the channel is closed through
            // CloseUtils.closeFinally. Errors from the release are ignored, so the original
            // exception is the one that propagates.
            if (lock != null) {
               try {
                  lock.release();
               } catch (Throwable ignored) {}
            }

            try {
               throw e;
            } finally {
               CloseUtils.closeFinally(channel, e);
            }
         }

         if (lock != null) {
            try {
               lock.release();
            } catch (Throwable ignored) {}
         }

         channel.close();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
}

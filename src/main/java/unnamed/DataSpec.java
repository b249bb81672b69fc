/*
 * Describes one immutable data request. It holds a URI, a base offset, an HTTP method with an
 * optional body and headers, a read position, a length where -1 means unbounded, a key and flags.
 * The constructor checks the ranges and copies the headers into an unmodifiable map. a() turns an
 * instance back into a builder. c and d derive a spec for a sub-range by moving the position
 * forward and trimming the length.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
   public final long f;
   public final byte[] httpBody;
   public final String h;
   public final long length;
   public final int httpMethod;
   public final Map httpRequestHeaders;
   public final long b;
   public final int i;
   public final Uri uri;

   public final DataSpecBuilder a() {
      DataSpecBuilder builder = new DataSpecBuilder();
      builder.uri = this.uri;
      builder.offset = this.b;
      builder.httpMethod = this.httpMethod;
      builder.httpBody = this.httpBody;
      builder.httpRequestHeaders = this.httpRequestHeaders;
      builder.position = this.f;
      builder.length = this.length;
      builder.key = this.h;
      builder.flags = this.i;
      return builder;
   }

   /**
    * Moves the position forward by offset and shrinks a known length to match, while a length of
    * -1 stays -1. Example: length 100 and offset 30 give a spec at position f + 30 with length 70.
    */
   public final DataSpec c(long offset) {
      long length = this.length;
      long remaining = -1L;
      if (length != -1L) {
         remaining = length - offset;
      }

      return this.d(offset, remaining);
   }

   public final DataSpec d(long offset, long newLength) {
      // Returns this when there is no shift and the length already matches, so no copy is made.
      // Otherwise it builds a new spec that keeps every other field and sets position to f +
      // offset.
      return offset == 0L && this.length == newLength ? this : new DataSpec(this.uri, this.b, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.f + offset, newLength, this.h, this.i);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DataSpec[");
      builder.append(b(this.httpMethod));
      builder.append(" ");
      builder.append(this.uri);
      builder.append(", ");
      builder.append(this.f);
      builder.append(", ");
      builder.append(this.length);
      builder.append(", ");
      builder.append(this.h);
      builder.append(", ");
      return StringFormats.appendAndClose(builder, this.i, "]");
   }

   // Maps the HTTP method constant to its name.
   public static String b(int method) {
      // The values 1, 2 and 3 give GET, POST and HEAD. Any other value calls io.sentry.f2.d() and
      // returns null.
      if (method != 1) {
         if (method != 2) {
            if (method != 3) {
               io.sentry.f2.d();
               return null;
            } else {
               return "HEAD";
            }
         } else {
            return "POST";
         }
      } else {
         return "GET";
      }
   }

   public DataSpec(Uri uri, long offset, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
      boolean valid;
      // Three argument checks apply: offset plus position must not be negative, position must not
      // be negative, and length must be positive or exactly -1. A length of 0 is therefore
      // rejected.
      if (offset + position >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      PreconditionUtil.checkArgument(valid);
      if (position >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      PreconditionUtil.checkArgument(valid);
      if (length <= 0L && length != -1L) {
         valid = false;
      } else {
         valid = true;
      }

      PreconditionUtil.checkArgument(valid);
      // Calling getClass() on a null URI throws before any field is set.
      uri.getClass();
      this.uri = uri;
      this.b = offset;
      this.httpMethod = httpMethod;
      // An empty body array is stored as null, so an empty body and no body are kept the same way.
      if (httpBody == null || httpBody.length == 0) {
         httpBody = null;
      }

      this.httpBody = httpBody;
      this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
      this.f = position;
      this.length = length;
      this.h = key;
      this.i = flags;
   }

   static {
      LibraryRegistry.registerModule("media3.datasource");
   }
}

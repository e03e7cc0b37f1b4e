/*
 * Wraps a stream so that skip keeps going until byteCount bytes are passed or the stream ends.
 * Example: asking for 100 when the inner skip gives 60 and then 0 reads one byte, counts it, and
 * retries for the remaining 39.
 */
package com.mivorio.dev366762.app343114;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipSafeStreamAlt extends FilterInputStream {
   public SkipSafeStreamAlt(InputStream in) {
      super(in);
   }

   @Override
   public final long skip(long byteCount) throws IOException {
      long skipped;
      long total;
      for(total = 0L; total < byteCount; total += skipped) {
         skipped = this.in.skip(byteCount - total);
         if(skipped == 0L) {
            // The underlying stream skipped nothing; read one byte to detect end of stream
            if(this.read() < 0) {
               return total;
            }

            skipped = 1L;
         }
      }

      return total;
   }
}

/*
 * Makes skip cover the full requested count by looping over the wrapped stream's skip. When that
 * skip returns 0, one byte is read to tell a stall from the end of the stream. At the end of the
 * stream, the count skipped so far is returned.
 */
package com.mivorio.dev366762.app343114;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipSafeStream extends FilterInputStream {
   public SkipSafeStream(InputStream in) {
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

/*
 * Tracks a bitmap and the size of the box it covers once rotated by the rotation field, given in
 * degrees. setBitmap records the source size and recomputes that box.
 */
package com.mivorio.dev366762.app343114;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmapSize {
   Bitmap bitmap;
   int width;
   int height;
   int sourceWidth;
   int sourceHeight;
   int rotation = 0;

   public RotatedBitmapSize() {
      this.setBitmap(null);
   }

   /**
    * Rotates the source rectangle about its centre and measures the mapped bounds. Example: a
    * 200x100 bitmap at rotation 90 gives a width of 100 and a height of 200. Changing rotation
    * later needs another call to update the size.
    */
   final void updateSize() {
      Matrix matrix = new Matrix();
      int w2 = this.sourceWidth / 2;
      int h2 = this.sourceHeight / 2;
      matrix.preTranslate(-w2, -h2);
      matrix.postRotate(this.rotation);
      matrix.postTranslate(w2, w2);
      RectF rect = new RectF(0.0F, 0.0F, this.sourceWidth, this.sourceHeight);
      matrix.mapRect(rect);
      this.width = (int)rect.width();
      this.height = (int)rect.height();
   }

   public final void setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      // A null bitmap leaves the previous sizes in place.
      if(this.bitmap != null) {
         this.sourceWidth = bitmap.getWidth();
         this.sourceHeight = bitmap.getHeight();
         this.updateSize();
      }

   }
}

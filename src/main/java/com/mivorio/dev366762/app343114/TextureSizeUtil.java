/*
 * Decodes bitmap resources downsampled to fit both a requested size and a maximum texture size
 * held in static fields. ensureMaxTextureSize fixes those limits at 1024 before Ice Cream Sandwich
 * and otherwise adds a MaxTextureSizeView to the activity's content while they are unknown. Until
 * a limit is positive, computeSampleSize assumes 1024. decodeSampled first reads only the bounds,
 * then decodes with the power-of-two sample size computed from them.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;

public final class TextureSizeUtil {

    static int maxTextureWidth = 0;
    static int maxTextureHeight = 0;

    private static int computeSampleSize(BitmapFactory.Options options, int requestW, int requestH) {

        final int imageH = options.outHeight;
        final int imageW = options.outWidth;

        int maxTexWidth = 1024;
        int maxTexHeight = 1024;
        // Each limit is used only when positive, so a size known in one dimension only mixes the
        // measured limit with the 1024 default.
        if (maxTextureWidth > 0) {
            maxTexWidth = maxTextureWidth;
        }
        if (maxTextureHeight > 0) {
            maxTexHeight = maxTextureHeight;
        }

        // Requests larger than the texture limit are clamped to it.
        if (requestW > maxTexWidth) {
            requestW = maxTexWidth;
        }
        if (requestH > maxTexHeight) {
            requestH = maxTexHeight;
        }

        int sampleSize = 1;

        // Double the sample size until the scaled image fits within the requested bounds.
        while ((imageH / sampleSize) > requestH || (imageW / sampleSize) > requestW) {
            sampleSize = sampleSize * 2;
        }

        return sampleSize;
    }

    public static Bitmap decodeSampled(Resources res, int resId, int requestWidth, int requestHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = computeSampleSize(options, requestWidth, requestHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static void ensureMaxTextureSize(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            boolean textureSizeUnknown =
                    !(maxTextureWidth > 0 && maxTextureHeight > 0);
            if (textureSizeUnknown) {
                ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
                // Without a content view nothing is added and the limits stay unset.
                if (parent != null) {
                    MaxTextureSizeView tempView = new MaxTextureSizeView(activity);
                    parent.addView(tempView);
                }
            }
        } else {
            maxTextureWidth = 1024;
            maxTextureHeight = 1024;
        }
    }
}

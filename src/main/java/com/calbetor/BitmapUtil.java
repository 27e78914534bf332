/*
 * Decodes drawable resources into bitmaps, and can return a copy framed in white, drawing the
 * decoded image 6 pixels in from each edge of a larger white bitmap.
 */
package com.calbetor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

public class BitmapUtil {

	public static Bitmap loadBitmap4button(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}

	public static Bitmap addWhiteBorder(Context context, int resId) {
		Bitmap bitmap = loadBitmap4button(context, resId);
		// The frame adds 6 pixels per side: a 96-pixel image yields a 108-pixel framed bitmap.
		Bitmap framed = Bitmap.createBitmap(bitmap.getWidth() + 12, bitmap.getHeight() + 12, Bitmap.Config.ARGB_8888);
		framed.eraseColor(Color.WHITE);
		new Canvas(framed).drawBitmap(bitmap, 6, 6, null);
		return framed;
	}

}

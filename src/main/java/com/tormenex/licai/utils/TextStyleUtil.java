/*
 * Wraps text in SpannableStrings that apply a foreground color, an absolute text size, or both.
 * The color is looked up from a color resource ID through the context, and it covers either the
 * whole text or a start-to-end range.
 */
package com.tormenex.licai.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class TextStyleUtil {

	public static SpannableString getColorSpan(String str, int color, Context context) {
		SpannableString span = new SpannableString(str);
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge outside the
		// span.
		span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}

	public static SpannableString getColorSpan(String str, int color, Context context, int start, int end) {
		SpannableString span = new SpannableString(str);
		// start is inclusive and end is exclusive: for "Rate 5%", 5 and 7 color "5%".
		span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}

	public static SpannableString getColorSpan(SpannableString span, int color, Context context, int start, int end) {
		// Copying keeps the spans already on the input, which itself stays unchanged, and the
		// color is added on top of them.
		SpannableString spannable = new SpannableString(span);
		spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}
	

	public static SpannableString getSizeSpan(String str, int size) {
		SpannableString span = new SpannableString(str);
		// With the one-argument AbsoluteSizeSpan constructor, size is taken as pixels.
		span.setSpan(new AbsoluteSizeSpan(size), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
	
	public static SpannableString getSizeAndColorSpan(String str, int color, int size, Context context) {
		
		SpannableString span = new SpannableString(str);
		span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new AbsoluteSizeSpan(size), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return span;
	}

}

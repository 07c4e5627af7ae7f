/*
 * On each layout of the content view's first child, measures the visible window frame and gives
 * the child that height.
 */
package com.brivania.service;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * A full-screen activity does not resize for the soft keyboard, so the page is shrunk to the
 * visible part of the window instead.
 */
public class AndroidBug5497Workaround {

	/**
	 * Call after setContentView.
	 */
	public static void assistActivity(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		final View child = content.getChildAt(0);
		child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			private int previousHeight;

			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				child.getWindowVisibleDisplayFrame(r);
				int height = r.bottom - r.top;
				// 高度为0表示窗口尚未布局
				if (height > 0 && height != previousHeight) {
					child.getLayoutParams().height = height;
					child.requestLayout();
					previousHeight = height;
				}
			}
		});
	}

}

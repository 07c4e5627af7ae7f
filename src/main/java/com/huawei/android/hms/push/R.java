package com.huawei.android.hms.push;

/**
 * 华为推送层的资源文件
 */
public final class R {
	public static final class id {
		public static final int big_pic=0x7f090043;
		public static final int icon=0x7f09003b;
		public static final int line1=0x7f09003c;
		public static final int line3=0x7f090040;
		public static final int linear_buttons=0x7f090042;
		public static final int linear_icons=0x7f090041;
		public static final int right_btn=0x7f09003f;
		public static final int small_btn=0x7f090038;
		public static final int smallicon=0x7f090039;
		public static final int status_bar_latest_event_content=0x7f09003a;
		public static final int text=0x7f09003e;
		public static final int title=0x7f09003d;
	}
	public static final class layout {
		public static final int hwpush_buttons_layout=0x7f03000b;
		public static final int hwpush_icons_layout=0x7f03000c;
		public static final int hwpush_layout2=0x7f03000d;
		public static final int hwpush_layout4=0x7f03000e;
		public static final int hwpush_layout7=0x7f03000f;
		public static final int hwpush_layout8=0x7f030010;
	}
	public static final class string {
		public static final int hms_push_channel=0x7f060003;
	}
}

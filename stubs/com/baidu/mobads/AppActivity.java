package com.baidu.mobads;

/** Stand-in for the Baidu ad SDK's landing-page activity: only its action bar theme is set. */
public class AppActivity {
	public enum ActionBarColorTheme {
		ACTION_BAR_WHITE_THEME
	}

	public static ActionBarColorTheme theme;

	public static void setActionBarColorTheme(ActionBarColorTheme colorTheme) {
		theme = colorTheme;
	}
}

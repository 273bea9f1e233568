/*
 * Lists the background drawables MainActivityCounter chooses from, by index, for its themed look.
 */
package com.sylalor.tasbeeh.tasbih_counter.dhikr.digital.tasbih.islamic.zikr.tally.counter;

public class ThemesCounter {
	/**
	 * 71 entries, indices 0 to 70; theme2 appears twice, so random picks land on it twice as
	 * often. The saved "themeNumber" is a position, so reordering or inserting entries changes
	 * which drawable a stored index shows.
	 */
	static int[] totalThemes = new int[] {R.drawable.theme1,
			R.drawable.theme2, R.drawable.theme3, R.drawable.theme4,
			R.drawable.theme5, R.drawable.theme6, R.drawable.theme7,
			R.drawable.theme8, R.drawable.theme9, R.drawable.theme2,
			R.drawable.theme10, R.drawable.theme11, R.drawable.theme12,
			R.drawable.theme13, R.drawable.theme14, R.drawable.theme15,
			R.drawable.theme16, R.drawable.theme17, R.drawable.theme18,
			R.drawable.theme19, R.drawable.theme20, R.drawable.theme21,
			R.drawable.theme22, R.drawable.theme23, R.drawable.theme24,
			R.drawable.theme25, R.drawable.theme26, R.drawable.theme27,
			R.drawable.theme28, R.drawable.theme29, R.drawable.theme30,
			R.drawable.theme31, R.drawable.theme32, R.drawable.theme33,
			R.drawable.theme34, R.drawable.theme35, R.drawable.theme36,
			R.drawable.theme37, R.drawable.theme38, R.drawable.theme39,
			R.drawable.theme40, R.drawable.theme41, R.drawable.theme42,
			R.drawable.theme43, R.drawable.theme44, R.drawable.theme45,
			R.drawable.theme46, R.drawable.theme47, R.drawable.theme48,
			R.drawable.theme49, R.drawable.theme50, R.drawable.theme51,
			R.drawable.theme52, R.drawable.theme53, R.drawable.theme54,
			R.drawable.theme55, R.drawable.theme56, R.drawable.theme57,
			R.drawable.theme58, R.drawable.theme59, R.drawable.theme60,
			R.drawable.theme61, R.drawable.theme62, R.drawable.theme63,
			R.drawable.theme64, R.drawable.theme65, R.drawable.theme66,
			R.drawable.theme67, R.drawable.theme68, R.drawable.theme69,
			R.drawable.theme70};
}

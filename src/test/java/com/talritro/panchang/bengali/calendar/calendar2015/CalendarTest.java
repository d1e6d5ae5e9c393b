/*
 * Robolectric tests of the month grid opened from the menu. They check the January cells' text,
 * colours, backgrounds and icons, and what a tap starts. openGrid goes through the real launcher
 * and menu, so the "Menu" extra comes from the tapped icon. It then idles the main looper before
 * cells are read with getChildAt. cell, openGrid and tap are also used by FullDateTest.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

	// January 2015 starts on a Thursday: four padding cells, then day d sits at index d + 3
	static int cell(int date) {
		// The grid starts each week on Sunday, so day 1 sits at index 4 after padding indexes 0 to
		// 3. Day 4 lands at index 7, the first column of the second row, which the tests check as
		// a Sunday.
		return date + 3;
	}

	/** Taps a menu icon and starts the month grid it opens. */
	static MainActivity openGrid(int menuIcon) throws Exception {
		MenuScreen menu = MenuScreenTest.launch();
		menu.findViewById(menuIcon).performClick();
		Intent in = shadowOf(menu).getNextStartedActivity();
		MainActivity grid = Robolectric.buildActivity(MainActivity.class, in).setup().get();
		// Runs queued main-thread work, such as the grid's layout, before the caller reads child
		// views.
		shadowOf(Looper.getMainLooper()).idle();
		return grid;
	}

	/** Taps a cell of the grid and returns what it started, or null. */
	static Intent tap(MainActivity grid, int position) {
		GridView gridView = grid.findViewById(R.id.gridCalendar);
		// Clicking through performItemClick runs the activity's OnItemClickListener with this
		// position. getNextStartedActivity then gives null when the listener started nothing.
		gridView.performItemClick(gridView.getChildAt(position), position, 0);
		return shadowOf(grid).getNextStartedActivity();
	}

	static int background(View cell) {
		// Compares the resource id the background drawable was created from, not its pixels.
		return shadowOf(cell.getBackground()).getCreatedFromResId();
	}

	static Drawable image(View cell, int id) {
		return ((ImageView) cell.findViewById(id)).getDrawable();
	}

	static TextView date(View cell) {
		return cell.findViewById(R.id.textView2);
	}

	@Test
	public void gridDrawsTheMonth() throws Exception {
		GridView grid = openGrid(R.id.imgMenuCalendar).findViewById(R.id.gridCalendar);
		assertEquals(7, grid.getNumColumns());
		// The count is 35: four padding cells and thirty-one days, with no padding after the 31st.
		assertEquals(35, grid.getAdapter().getCount());
		assertEquals(35, grid.getChildCount());

		View blank = grid.getChildAt(0);
		// A padding cell shows no date text and uses the blank background.
		assertEquals("", date(blank).getText().toString());
		assertEquals(R.drawable.datecellbkg_blank, background(blank));

		View sunday = grid.getChildAt(cell(4));
		assertEquals("4", date(sunday).getText().toString());
		assertEquals(Color.RED, date(sunday).getCurrentTextColor());
		assertEquals(R.drawable.datecellbkg, background(sunday));

		View weekday = grid.getChildAt(cell(2));
		assertEquals(Color.BLUE, date(weekday).getCurrentTextColor());
		// An ordinary weekday has no festival icon and no festival text.
		assertNull(image(weekday, R.id.imageView1));
		assertEquals("", ((TextView) weekday.findViewById(R.id.textView1)).getText().toString());

		// Republic Day: a Monday, red as a holiday, with its festival text and icon
		View holiday = grid.getChildAt(cell(26));
		assertEquals(Color.RED, date(holiday).getCurrentTextColor());
		assertEquals("गणतंत्र दिवस", ((TextView) holiday.findViewById(R.id.textView1)).getText().toString());
		assertNotNull(image(holiday, R.id.imageView1));
	}

	@Test
	public void gridMarksTheDaysOfTheMoon() throws Exception {
		GridView grid = openGrid(R.id.imgMenuCalendar).findViewById(R.id.gridCalendar);

		// { date, background, corner icon }: ekadashi, chaturthi, poornima, amavas
		int[][] marked = { { 16, R.drawable.datecellbkg_ekadashi, R.id.imageView3 },
				{ 23, R.drawable.datecellbkg_chaturthi, R.id.imageView3 },
				{ 5, R.drawable.datecellbkg_poornima, R.id.imageView4 },
				{ 20, R.drawable.datecellbkg_amavas, R.id.imageView4 } };
		for (int[] day : marked) {
			View marks = grid.getChildAt(cell(day[0]));
			assertEquals(day[1], background(marks));
			assertNotNull(image(marks, day[2]));
		}

		// Pongal has festival text but no icon of its own
		View noIcon = grid.getChildAt(cell(15));
		assertEquals("पोंगल", ((TextView) noIcon.findViewById(R.id.textView1)).getText().toString());
		assertNull(image(noIcon, R.id.imageView1));
	}

	@Test
	public void tapOnPaddingCellOpensNothing() throws Exception {
		MainActivity grid = openGrid(R.id.imgMenuCalendar);
		// Index 0 is padding, so the listener returns before building an intent and tap gives
		// null.
		assertNull(tap(grid, 0));
	}

	@Test
	public void choghadiyaMenuOpensTheTappedDay() throws Exception {
		MainActivity grid = openGrid(R.id.imgMenuChoghadiya);
		// In the choghadiya menu a tap starts the choghadiya screen directly, carrying the tapped
		// cell's month and date.
		Intent in = tap(grid, cell(12));
		assertEquals(Choghadiya.class.getName(), in.getComponent().getClassName());
		FullDateTest.assertChoghadiyaOf(12, Robolectric.buildActivity(Choghadiya.class, in).setup().get());
	}
}

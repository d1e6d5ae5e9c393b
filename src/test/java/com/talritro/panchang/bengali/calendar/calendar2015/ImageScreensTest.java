/*
 * Robolectric tests of the monthly image grid and the full image screen. Month one opens the
 * monthly HTML page in YearlyPanchang. Months two to twelve open FullImageDisplay with a file name
 * built from the month number. A name with no matching asset leaves the image empty and does not
 * finish the screen.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageScreensTest {

	/**
	 * Index month - 1 holds the view id for that month.
	 */
	static final int[] MONTHS = { R.id.imgMonthOne, R.id.imgMonthTwo, R.id.imgMonthThree,
			R.id.imgMonthFour, R.id.imgMonthFive, R.id.imgMonthSix, R.id.imgMonthSeven,
			R.id.imgMonthEight, R.id.imgMonthNine, R.id.imgMonthTen, R.id.imgMonthEleven,
			R.id.imgMonthTwelve };

	static FullImageDisplay showImage(String value) {
		Intent in = new Intent().putExtra("value", value);
		return Robolectric.buildActivity(FullImageDisplay.class, in).setup().get();
	}

	@Test
	public void monthGridShowsAndOpensEachMonth() {
		MonthlyPanchnag grid = Robolectric.buildActivity(MonthlyPanchnag.class).setup().get();
		for (int id : MONTHS) {
			assertNotNull(((ImageView) grid.findViewById(id)).getDrawable());
		}

		grid.findViewById(R.id.imgMonthOne).performClick();
		Intent first = shadowOf(grid).getNextStartedActivity();
		assertEquals(YearlyPanchang.class.getName(), first.getComponent().getClassName());
		// Month one is the exception: it opens the monthly HTML page instead of an image.
		assertEquals("file:///android_asset/monthly/home.html", first.getStringExtra("value"));

		for (int month = 2; month <= 12; month++) {
			grid.findViewById(MONTHS[month - 1]).performClick();
			Intent in = shadowOf(grid).getNextStartedActivity();
			assertEquals(FullImageDisplay.class.getName(), in.getComponent().getClassName());
			// Month 3, for example, gives "m_03_2015.jpg", because %02d pads the number to two
			// digits.
			assertEquals(String.format("m_%02d_2015.jpg", month), in.getStringExtra("value"));
		}
	}

	@Test
	public void fullImageShowsTheAssetOrStaysEmpty() {
		assertNotNull(((ImageView) showImage("m_05_2015.jpg").findViewById(R.id.imageFull)).getDrawable());

		FullImageDisplay missing = showImage("m_13_2015.jpg");
		assertNull(((ImageView) missing.findViewById(R.id.imageFull)).getDrawable());
		// The screen stays open even with no image to show.
		assertFalse(missing.isFinishing());
	}
}

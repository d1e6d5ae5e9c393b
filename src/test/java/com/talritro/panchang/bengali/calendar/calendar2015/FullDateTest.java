/*
 * Robolectric tests of the day details screen reached by tapping a January date in the grid, and
 * of the choghadiya screen reached from it. A @Before hook makes AsyncTask work run inline, so any
 * task a screen starts finishes inside the test. openDay keeps the tapped intent in dayIntent, and
 * reopen rebuilds the screen from those same extras, for instance to see a saved note come back.
 * Expected choghadiya values are read from the shipped Choghadiya_Bengali.json rather than written
 * as literals, so the checks follow that asset.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FullDateTest {

	/**
	 * These are the keys of the eight slot fields in each choghadiya entry, in display order.
	 */
	static final String[] SLOTS = { "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight" };

	/**
	 * openDay sets this and reopen reads it, so reopen only works after openDay.
	 */
	Intent dayIntent;

	@Before
	public void runTasksInline() {
		// Without this, AsyncTask work would wait on the paused executor and the screens' fields
		// would not be filled when asserted.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	/** Opens the calendar from the menu and taps the given day of January. */
	FullDate openDay(int date) throws Exception {
		MainActivity grid = CalendarTest.openGrid(R.id.imgMenuCalendar);
		dayIntent = CalendarTest.tap(grid, CalendarTest.cell(date));
		assertEquals(FullDate.class.getName(), dayIntent.getComponent().getClassName());
		return reopen();
	}

	FullDate reopen() {
		return Robolectric.buildActivity(FullDate.class, dayIntent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The day ("1") or night ("0") entry of a date in the shipped choghadiya file. */
	static JSONObject choghadiyaEntry(int date, String dayNight) throws Exception {
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open("Choghadiya_Bengali.json");
		// The \\A delimiter makes next() return the whole stream as one token, which is then
		// parsed as a single JSON object.
		JSONArray data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("data");
		for (int i = 0; i < data.length(); i++) {
			JSONObject c = data.getJSONObject(i);
			// Only Date and Day_Night are matched, so the first entry with that date number is
			// taken, whatever its month. Dates are stored as text, so 8 is compared as "8".
			if (c.getString("Date").equals("" + date) && c.getString("Day_Night").equals(dayNight)) {
				return c;
			}
		}
		// Reaching here means the asset has no such entry, which fails the calling test.
		throw new AssertionError("no choghadiya for " + date);
	}

	static void assertChoghadiyaOf(int date, Choghadiya screen) throws Exception {
		// The looper is idled first so posted work that fills the screen has run.
		shadowOf(Looper.getMainLooper()).idle();
		JSONObject day = choghadiyaEntry(date, "1");
		JSONObject night = choghadiyaEntry(date, "0");
		assertEquals("" + date, text(screen, R.id.txtDateChoghadiya));
		// The screen shows the month as a number, so January reads "1- 2015".
		assertEquals("1- 2015", text(screen, R.id.txtMonthYearChoghadiya));
		assertEquals("(" + day.getString("Day") + ")", text(screen, R.id.txtCurrentDayChoghadiya));
		assertEquals("Day", text(screen, R.id.txtTitleDayChoghadiya));
		assertEquals("Night", text(screen, R.id.txtTitleNightChoghadiya));
		int[] dayRows = { R.id.txtDayChoghadiyaOne, R.id.txtDayChoghadiyaTwo, R.id.txtDayChoghadiyaThree,
				R.id.txtDayChoghadiyaFour, R.id.txtDayChoghadiyaFive, R.id.txtDayChoghadiyaSix,
				R.id.txtDayChoghadiyaSeven, R.id.txtDayChoghadiyaEight };
		int[] nightRows = { R.id.txtNightChoghadiyaOne, R.id.txtNightChoghadiyaTwo,
				R.id.txtNightChoghadiyaThree, R.id.txtNightChoghadiyaFour, R.id.txtNightChoghadiyaFive,
				R.id.txtNightChoghadiyaSix, R.id.txtNightChoghadiyaSeven, R.id.txtNightChoghadiyaEight };
		// Day and night rows are checked in step: row i against slot SLOTS[i] of each entry.
		for (int i = 0; i < 8; i++) {
			assertEquals(day.getString(SLOTS[i]), text(screen, dayRows[i]));
			assertEquals(night.getString(SLOTS[i]), text(screen, nightRows[i]));
		}
	}

	@Test
	public void dayShowsItsDetails() throws Exception {
		FullDate day = openDay(8);
		assertEquals("Paush Krishna Chaturthi", text(day, R.id.textMonthPakshTithi));
		assertEquals("सकट चौथ", text(day, R.id.textFestivalName));
		assertNotNull(((ImageView) day.findViewById(R.id.imageFestival)).getDrawable());
		assertEquals("06:18", text(day, R.id.textSunRiseTime));
		assertEquals("17:03", text(day, R.id.textSunSetTime));
		assertEquals("19:30", text(day, R.id.textMoonRiseTime));
		assertEquals("08:10", text(day, R.id.textMoonSetTime));
		assertEquals("", text(day, R.id.textAmasOrPoonam));
		// Angarika_Flag "1" puts "Sankashti Chaturthi" in place of the day's CT_Tithi
		assertEquals("Sankashti Chaturthi", text(day, R.id.textEkadashiOrChaturthi));
		assertEquals("Thursday", text(day, R.id.textDay));
		assertEquals("8", text(day, R.id.textDate));
		// Date 8 is a weekday without a holiday, so both the date and the day name are blue.
		assertEquals(Color.BLUE, ((TextView) day.findViewById(R.id.textDate)).getCurrentTextColor());
		assertEquals(Color.BLUE, ((TextView) day.findViewById(R.id.textDay)).getCurrentTextColor());
	}

	@Test
	public void holidayAndPoornimaDetails() throws Exception {
		FullDate holiday = openDay(23);
		assertEquals(Color.RED, ((TextView) holiday.findViewById(R.id.textDate)).getCurrentTextColor());
		// Date 23 carries a chaturthi, so its name fills the ekadashi-or-chaturthi line.
		assertEquals("Vinayaka Chaturthi", text(holiday, R.id.textEkadashiOrChaturthi));
		// with no saved note the day's holiday comment stays
		assertEquals("Netaji Subhas Chandra Bose Jayanti", text(holiday, R.id.textComment));

		FullDate poornima = openDay(5);
		assertEquals("Poornima", text(poornima, R.id.textAmasOrPoonam));
		assertNotNull(((ImageView) poornima.findViewById(R.id.imageAmasOrPoonam)).getDrawable());
		// A poornima day has no ekadashi or chaturthi, so that line stays empty and has no icon.
		assertEquals("", text(poornima, R.id.textEkadashiOrChaturthi));
		assertNull(((ImageView) poornima.findViewById(R.id.imageEkadashiOrChaturthi)).getDrawable());
	}

	AlertDialog openNote(FullDate day) {
		day.findViewById(R.id.imgAddNote).performClick();
		// The note dialog is found as the most recently shown dialog, so the add-note click has to
		// come first.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static EditText noteField(AlertDialog dialog) {
		// The dialog's custom view is the EditText itself, so casting the shadow's view reaches
		// the note field.
		return (EditText) shadowOf(dialog).getView();
	}

	@Test
	public void noteIsSavedShownAndReopened() throws Exception {
		FullDate day = openDay(12);
		AlertDialog dialog = openNote(day);
		assertEquals("", noteField(dialog).getText().toString());
		noteField(dialog).setText("Visit the math");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Visit the math", text(day, R.id.textComment));
		// The note is stored in the "MyPref" preferences under the date number as the key, "12"
		// here.
		assertEquals("Visit the math", RuntimeEnvironment.getApplication()
				.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("12", null));

		// A fresh screen built from the same intent reads the saved note back, both as the comment
		// and as the dialog's preset text.
		FullDate again = reopen();
		assertEquals("Visit the math", text(again, R.id.textComment));
		assertEquals("Visit the math", noteField(openNote(again)).getText().toString());
	}

	@Test
	public void cancelAndEmptyNote() throws Exception {
		FullDate day = openDay(12);
		AlertDialog dialog = openNote(day);
		noteField(dialog).setText("not kept");
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel leaves the placeholder "-" in the comment and writes no key.
		assertEquals("-", text(day, R.id.textComment));
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).contains("12"));

		dialog = openNote(day);
		// Confirming an untouched field still writes the key, with an empty string as its value.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).getString("12", null));
	}

	@Test
	public void shareSendsTheDayWithItsChoghadiya() throws Exception {
		FullDate day = openDay(8);
		assertTrue(shadowOf(day).clickMenuItem(R.id.menu_share));
		shadowOf(Looper.getMainLooper()).idle();

		Intent send = shadowOf(day).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The shared text begins with the date spelled out, then the month, paksh and tithi line
		// with the weekday.
		assertTrue(text, text.startsWith("8 January 2015\nPaush Krishna Chaturthi (Thursday)\n"));
		assertTrue(text, text.contains("- सकट चौथ\n"));
		// The shared sunrise and sunset carry seconds, for example 06:18:06, while the screen
		// shows only 06:18.
		assertTrue(text, text.contains("Sunrise  - 06:18:06\nSunset - 17:03:04\n"));
		assertTrue(text, text.contains("Moonrise - 19:30\nMoonset - 08:10\n"));
		JSONObject dayEntry = choghadiyaEntry(8, "1");
		JSONObject nightEntry = choghadiyaEntry(8, "0");
		// This builds the expected block: a header, the eight day slots each indented three
		// spaces, a blank line, then the night header and its slots.
		StringBuilder slots = new StringBuilder("- Choghadiya     \n > Day \n");
		for (String slot : SLOTS) {
			slots.append("   ").append(dayEntry.getString(slot)).append("\n");
		}
		slots.append("\n > Night \n");
		for (String slot : SLOTS) {
			slots.append("   ").append(nightEntry.getString(slot)).append("\n");
		}
		assertTrue(text, text.contains(slots.toString()));
	}

	@Test
	public void menuOpensTheDaysChoghadiya() throws Exception {
		FullDate day = openDay(8);
		assertTrue(shadowOf(day).clickMenuItem(R.id.menu_choghadiya));
		Intent in = shadowOf(day).getNextStartedActivity();
		assertEquals(Choghadiya.class.getName(), in.getComponent().getClassName());
		// The menu passes Month as "1" and Date as "8", the same extras the grid passes in the
		// choghadiya menu.
		assertEquals("1", in.getStringExtra(MainActivity.Month));
		assertEquals("8", in.getStringExtra(MainActivity.Date));
		assertChoghadiyaOf(8, Robolectric.buildActivity(Choghadiya.class, in).setup().get());
	}
}

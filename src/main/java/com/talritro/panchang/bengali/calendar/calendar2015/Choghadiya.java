/*
 * Shows the day and night choghadiya slots for one date chosen by the launching screen. onCreate
 * loads two banner ads and an interstitial, reads the month and date from the Intent, finds every
 * widget and sizes them as percentages of the screen width, then starts the inner asynch task.
 * That task parses a JSON asset on a worker thread and keeps the rows whose Date and Month equal
 * the Intent values, copying them into mapDay or mapNight by their Day_Night flag. Its
 * onPostExecute then fills the text views from those two maps on the UI thread, dismisses the
 * spinner and shows the interstitial if it has loaded. The string helpers and getFestivalImage
 * work only on their arguments and share no state with that flow.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are written by onCreate and by the background task, then read by onPostExecute, so the
 * task must not start until onCreate has assigned the key names and Intent values.
 */
public class Choghadiya extends Activity {
	/**
	 * Cleared in onPreExecute, then given one reference to mapDay for every matching row, so every
	 * element is the same map object.
	 */
	ArrayList<HashMap> boxList = new ArrayList<HashMap>();
	/**
	 * Holds the "data" array of the parsed asset; it stays null until doInBackground reaches it.
	 */
	JSONArray choghadiyaData = null;
	/**
	 * These fields hold JSON key names, assigned in onCreate. The same strings are the keys of
	 * mapDay and mapNight, so each must equal the field name used in the asset rows.
	 */
	String No;
	String Year;
	String Month;
	String Date;
	String Day;
	String Day_Night;
	String One;
	String Two;
	String Three;
	String Four;
	String Five;
	String Six;
	String Seven;
	String Eight;
	/**
	 * Screen width in pixels from the display metrics; every size and margin below is a percentage
	 * of it, so the layout scales with the device width.
	 */
	int mobileWidth;
	/**
	 * Compared with the JSON fields by exact string equality, so the format must match: an Intent
	 * value of "01" would not match a row holding "1", and a null extra matches no row.
	 */
	String monthIntentValue;
	String dateIntentValue;
	int position;

	/**
	 * Filled on the worker thread and read in onPostExecute. AsyncTask makes the worker's writes
	 * visible there. If two matching rows carry the same flag, the later row overwrites the
	 * earlier one because the keys repeat. If no row matches, the maps stay empty, get returns
	 * null and the toString calls in onPostExecute throw NullPointerException.
	 */
	HashMap mapDay = new HashMap();
	HashMap mapNight = new HashMap();
	/**
	 * The five header views plus eight slot views for each of the day and night columns.
	 */
	TextView txtTitleDayChoghadiya, txtDateChoghadiya,
			txtTitleNightChoghadiya, txtMonthYearChoghadiya,
			txtCurrentDayChoghadiya, txtDayChoghadiyaOne,
			txtDayChoghadiyaTwo,
			txtDayChoghadiyaThree,
			txtDayChoghadiyaFour,
			txtDayChoghadiyaFive,
			txtDayChoghadiyaSix,
			txtDayChoghadiyaSeven,
			txtDayChoghadiyaEight,
			txtNightChoghadiyaOne,
			txtNightChoghadiyaTwo,
			txtNightChoghadiyaThree,
			txtNightChoghadiyaFour,
			txtNightChoghadiyaFive,
			txtNightChoghadiyaSix,
			txtNightChoghadiyaSeven,
			txtNightChoghadiyaEight;

	/**
	 * DetailBox is the square container; relDay, relDate and relNight are the three columns placed
	 * side by side inside it.
	 */
	RelativeLayout DetailBox, relDate, relDay, relNight;

	ImageView imgShreeLogo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choghadiya);

		// The top and bottom banners each get their own request and load asynchronously without
		// blocking onCreate.
		AdView adViewTop = (AdView) findViewById(R.id.adViewTop);

		AdRequest adRequestTop = new AdRequest.Builder().build();

		// Start loading the ad in the background.
				adViewTop.loadAd(adRequestTop);
		
		AdView adViewBottom = (AdView) findViewById(R.id.adViewBottom);

		AdRequest adRequestBottom = new AdRequest.Builder().build();

		// Start loading the ad in the background.
				adViewBottom.loadAd(adRequestBottom);
		
				// Loading is asynchronous; displayInterstitial shows the ad only once isLoaded is
				// true, so if loading has not finished when the task ends, nothing is shown.
				interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// JSON keys
		No = "No";
		Year = "Year";
		Month = "Month";
		Date = "Date";
		Day = "Day";
		Day_Night = "Day_Night";
		One = "One";
		Two = "Two";
		Three = "Three";
		Four = "Four";
		Five = "Five";
		Six = "Six";
		Seven = "Seven";
		Eight = "Eight";

		// get the Month from Intent
		monthIntentValue = getIntent().getStringExtra(MainActivity.Month);
		// get the Date from Intent
		dateIntentValue = getIntent().getStringExtra(MainActivity.Date);

		// /// Get ID of widgets ///////////////////////
		DetailBox = (RelativeLayout) findViewById(R.id.relativeLayout1);
		// These lookups depend on setContentView having run first; before it, findViewById returns
		// null and the casts and setters below would fail.
		imgShreeLogo = (ImageView) findViewById(R.id.imgShreeLogo);
		relDay = (RelativeLayout) findViewById(R.id.relativeLayoutDay);
		relNight = (RelativeLayout) findViewById(R.id.relativeLayoutNight);
		relDate = (RelativeLayout) findViewById(R.id.relativeLayoutDate);

		txtTitleDayChoghadiya = (TextView) findViewById(R.id.txtTitleDayChoghadiya);
		txtDateChoghadiya = (TextView) findViewById(R.id.txtDateChoghadiya);
		txtTitleNightChoghadiya = (TextView) findViewById(R.id.txtTitleNightChoghadiya);
		txtMonthYearChoghadiya = (TextView) findViewById(R.id.txtMonthYearChoghadiya);
		txtCurrentDayChoghadiya = (TextView) findViewById(R.id.txtCurrentDayChoghadiya);

		txtDayChoghadiyaOne = (TextView) findViewById(R.id.txtDayChoghadiyaOne);
		txtDayChoghadiyaTwo = (TextView) findViewById(R.id.txtDayChoghadiyaTwo);
		txtDayChoghadiyaThree = (TextView) findViewById(R.id.txtDayChoghadiyaThree);
		txtDayChoghadiyaFour = (TextView) findViewById(R.id.txtDayChoghadiyaFour);
		txtDayChoghadiyaFive = (TextView) findViewById(R.id.txtDayChoghadiyaFive);
		txtDayChoghadiyaSix = (TextView) findViewById(R.id.txtDayChoghadiyaSix);
		txtDayChoghadiyaSeven = (TextView) findViewById(R.id.txtDayChoghadiyaSeven);
		txtDayChoghadiyaEight = (TextView) findViewById(R.id.txtDayChoghadiyaEight);
		
		txtNightChoghadiyaOne = (TextView) findViewById(R.id.txtNightChoghadiyaOne);
		txtNightChoghadiyaTwo = (TextView) findViewById(R.id.txtNightChoghadiyaTwo);
		txtNightChoghadiyaThree = (TextView) findViewById(R.id.txtNightChoghadiyaThree);
		txtNightChoghadiyaFour = (TextView) findViewById(R.id.txtNightChoghadiyaFour);
		txtNightChoghadiyaFive = (TextView) findViewById(R.id.txtNightChoghadiyaFive);
		txtNightChoghadiyaSix = (TextView) findViewById(R.id.txtNightChoghadiyaSix);
		txtNightChoghadiyaSeven = (TextView) findViewById(R.id.txtNightChoghadiyaSeven);
		txtNightChoghadiyaEight = (TextView) findViewById(R.id.txtNightChoghadiyaEight);

		// createFromAsset throws a RuntimeException when the font file is not in the assets, which
		// would end onCreate before any widget is styled.
		Typeface K490 = Typeface.createFromAsset(getAssets(), "K490.TTF");
		Typeface Vrinda = Typeface.createFromAsset(getAssets(),
				"vrinda.ttf");

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// widthPixels reflects the current orientation, so rotating the device changes every
		// derived size.
		mobileWidth = displaymetrics.widthPixels;

		//////////// It will set width and height of widgets//////////
		RelativeLayout.LayoutParams layoutImageShreeLogo=new RelativeLayout.LayoutParams(mobileWidth/2, mobileWidth/7);
		// The logo is half the width wide and a seventh of it high; at 720 px that is 360 by 102
		// px, because integer division drops the fraction of 720/7.
		layoutImageShreeLogo.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		layoutImageShreeLogo.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		imgShreeLogo.setBackgroundResource(R.drawable.shree_panchang_logo);
		imgShreeLogo.setLayoutParams(layoutImageShreeLogo);

		// A square at 90% of the width. The multiplication runs before the division so the
		// percentage is not truncated to zero: 720 * 90 / 100 = 648 px.
		RelativeLayout.LayoutParams layoutBox = new RelativeLayout.LayoutParams(
				mobileWidth * 90 / 100, mobileWidth * 90 / 100);
		layoutBox.addRule(RelativeLayout.BELOW, R.id.imgShreeLogo);
		layoutBox.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		DetailBox.setBackgroundResource(R.drawable.datecellbkg_poornima);
		DetailBox.setLayoutParams(layoutBox);
		
		// Three columns, each 30% wide and 89% tall. Together they span 90% of the width, the same
		// as the box. At 720 px each column is 216 by 640 px, since 720 * 89 = 64080 and dividing
		// by 100 gives 640.
		RelativeLayout.LayoutParams layoutDay = new RelativeLayout.LayoutParams(
				mobileWidth*30/100, mobileWidth * 89 / 100);
		layoutDay.addRule(RelativeLayout.ALIGN_PARENT_TOP,
				RelativeLayout.TRUE);
		layoutDay.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
				RelativeLayout.TRUE);
		relDay.setLayoutParams(layoutDay);
		
		RelativeLayout.LayoutParams layoutDate = new RelativeLayout.LayoutParams(
				mobileWidth*30/100, mobileWidth * 89 / 100);
		layoutDate.addRule(RelativeLayout.ALIGN_PARENT_TOP,
				RelativeLayout.TRUE);
		// RIGHT_OF chains the columns: Day is at the left edge, Date is right of Day, and Night is
		// right of Date. The ids must name siblings in the same RelativeLayout.
		layoutDate.addRule(RelativeLayout.RIGHT_OF,
				R.id.relativeLayoutDay);
		relDate.setLayoutParams(layoutDate);
		
		RelativeLayout.LayoutParams layoutNight = new RelativeLayout.LayoutParams(
				mobileWidth*30/100, mobileWidth * 89 / 100);
		layoutNight.addRule(RelativeLayout.ALIGN_PARENT_TOP,
				RelativeLayout.TRUE);
		layoutNight.addRule(RelativeLayout.RIGHT_OF,
				R.id.relativeLayoutDate);
		relNight.setLayoutParams(layoutNight);
		// The existing params from the XML are modified rather than replaced, so their rules and
		// margins remain and are only added to. The cast needs the view's parent to be a
		// RelativeLayout; otherwise it throws ClassCastException.
		RelativeLayout.LayoutParams layoutTitleDayChoghadiya = (RelativeLayout.LayoutParams) txtTitleDayChoghadiya
				.getLayoutParams();
		layoutTitleDayChoghadiya.addRule(RelativeLayout.ALIGN_PARENT_TOP,
				RelativeLayout.TRUE);
		layoutTitleDayChoghadiya
				.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// Adds 10% of the width to the margin from the XML; with an XML margin of 0 and a width of
		// 720 px, the title sits 72 px down.
		layoutTitleDayChoghadiya.topMargin = (layoutTitleDayChoghadiya.topMargin + (mobileWidth * 10 / 100));
		txtTitleDayChoghadiya.setTextSize(25.0f);
		txtTitleDayChoghadiya.setTypeface(Vrinda, Typeface.BOLD);
		txtTitleDayChoghadiya.setLayoutParams(layoutTitleDayChoghadiya);

		RelativeLayout.LayoutParams layoutTextDatePanchang = (RelativeLayout.LayoutParams) txtDateChoghadiya
				.getLayoutParams();
		layoutTextDatePanchang.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		// Pushes the date number down by 25% of the width, which is 180 px at 720 px, on top of
		// any XML margin.
		layoutTextDatePanchang.topMargin = (layoutTextDatePanchang.topMargin + (mobileWidth * 25 / 100));
		txtDateChoghadiya.setTextSize(50.0f);
		txtDateChoghadiya.setLayoutParams(layoutTextDatePanchang);

		RelativeLayout.LayoutParams layoutTextMonthYearPanchang = (RelativeLayout.LayoutParams) txtMonthYearChoghadiya
				.getLayoutParams();
		// The month-year line goes below the date and the weekday goes below the month-year line,
		// forming one vertical chain in the middle column.
		layoutTextMonthYearPanchang.addRule(RelativeLayout.BELOW,
				R.id.txtDateChoghadiya);
		layoutTextMonthYearPanchang.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		txtMonthYearChoghadiya.setTextSize(13.0f);
		txtMonthYearChoghadiya.setLayoutParams(layoutTextMonthYearPanchang);

		RelativeLayout.LayoutParams layoutTextCurrentDayChoghadiya = (RelativeLayout.LayoutParams) txtCurrentDayChoghadiya
				.getLayoutParams();
		layoutTextCurrentDayChoghadiya.addRule(RelativeLayout.BELOW,
				R.id.txtMonthYearChoghadiya);
		layoutTextCurrentDayChoghadiya.addRule(
				RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		txtCurrentDayChoghadiya.setTextSize(15.0f);
		txtCurrentDayChoghadiya.setTypeface(Vrinda, Typeface.BOLD);
		txtCurrentDayChoghadiya.setLayoutParams(layoutTextCurrentDayChoghadiya);
		
		RelativeLayout.LayoutParams layoutTitleNightChoghadiya = (RelativeLayout.LayoutParams) txtTitleNightChoghadiya
				.getLayoutParams();
		layoutTitleNightChoghadiya.addRule(RelativeLayout.ALIGN_PARENT_TOP,
				RelativeLayout.TRUE);
		layoutTitleNightChoghadiya
				.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// Unlike the day title, the night title gets no extra top margin here.
		txtTitleNightChoghadiya.setTextSize(25.0f);
		txtTitleNightChoghadiya.setTypeface(Vrinda, Typeface.BOLD);
		txtTitleNightChoghadiya.setLayoutParams(layoutTitleNightChoghadiya);
		
		// Each day slot is placed BELOW the one before it, from the title down to Eight, so
		// changing one id breaks the order of every slot after it. The 3% left margin is 21 px at
		// 720 px width.
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaOne = (RelativeLayout.LayoutParams) txtDayChoghadiyaOne
				.getLayoutParams();
		layoutTextDayChoghadiyaOne.addRule(RelativeLayout.BELOW,
				R.id.txtTitleDayChoghadiya);
		layoutTextDayChoghadiyaOne.leftMargin = layoutTextDayChoghadiyaOne.leftMargin + (mobileWidth * 3 / 100);
		txtDayChoghadiyaOne.setTextSize(14.0f);
		txtDayChoghadiyaOne.setTypeface(Vrinda);
		txtDayChoghadiyaOne.setLayoutParams(layoutTextDayChoghadiyaOne);
		
		
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaTwo = (RelativeLayout.LayoutParams) txtDayChoghadiyaTwo
				.getLayoutParams();
		layoutTextDayChoghadiyaTwo.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaOne);
		layoutTextDayChoghadiyaTwo.leftMargin = layoutTextDayChoghadiyaTwo.leftMargin + (mobileWidth * 3 / 100);
		txtDayChoghadiyaTwo.setTextSize(14.0f);
		txtDayChoghadiyaTwo.setTypeface(Vrinda);
		txtDayChoghadiyaTwo.setLayoutParams(layoutTextDayChoghadiyaTwo);
		
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaThree = (RelativeLayout.LayoutParams) txtDayChoghadiyaThree
				.getLayoutParams();
		layoutTextDayChoghadiyaThree.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaTwo);
		layoutTextDayChoghadiyaThree.leftMargin = layoutTextDayChoghadiyaThree.leftMargin + (mobileWidth * 3 / 100);
		txtDayChoghadiyaThree.setTextSize(14.0f);
		txtDayChoghadiyaThree.setTypeface(Vrinda);
		txtDayChoghadiyaThree.setLayoutParams(layoutTextDayChoghadiyaThree);
		
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaFour = (RelativeLayout.LayoutParams) txtDayChoghadiyaFour
				.getLayoutParams();
		layoutTextDayChoghadiyaFour.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaThree);
		layoutTextDayChoghadiyaFour.leftMargin = layoutTextDayChoghadiyaFour.leftMargin + (mobileWidth * 3 / 100);
		txtDayChoghadiyaFour.setTextSize(14.0f);
		txtDayChoghadiyaFour.setTypeface(Vrinda);
		txtDayChoghadiyaFour.setLayoutParams(layoutTextDayChoghadiyaFour);
		
		
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaFive = (RelativeLayout.LayoutParams) txtDayChoghadiyaFive
				.getLayoutParams();
		layoutTextDayChoghadiyaFive.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaFour);
		layoutTextDayChoghadiyaFive.leftMargin = layoutTextDayChoghadiyaFive.leftMargin + (mobileWidth * 3 / 100);
		txtDayChoghadiyaFive.setTextSize(14.0f);
		txtDayChoghadiyaFive.setTypeface(Vrinda);
		txtDayChoghadiyaFive.setLayoutParams(layoutTextDayChoghadiyaFive);
		
		
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaSix = (RelativeLayout.LayoutParams) txtDayChoghadiyaSix
				.getLayoutParams();
		layoutTextDayChoghadiyaSix.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaFive);
		layoutTextDayChoghadiyaSix.leftMargin = layoutTextDayChoghadiyaSix.leftMargin + (mobileWidth * 3 / 100);
		txtDayChoghadiyaSix.setTextSize(14.0f);
		txtDayChoghadiyaSix.setTypeface(Vrinda);
		txtDayChoghadiyaSix.setLayoutParams(layoutTextDayChoghadiyaSix);
		
		
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaSeven = (RelativeLayout.LayoutParams) txtDayChoghadiyaSeven
				.getLayoutParams();
		layoutTextDayChoghadiyaSeven.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaSix);
		layoutTextDayChoghadiyaSeven.leftMargin = layoutTextDayChoghadiyaSeven.leftMargin + (mobileWidth * 3 / 100);
		txtDayChoghadiyaSeven.setTextSize(14.0f);
		txtDayChoghadiyaSeven.setTypeface(Vrinda);
		txtDayChoghadiyaSeven.setLayoutParams(layoutTextDayChoghadiyaSeven);
		
		RelativeLayout.LayoutParams layoutTextDayChoghadiyaEight = (RelativeLayout.LayoutParams) txtDayChoghadiyaEight
				.getLayoutParams();
		layoutTextDayChoghadiyaEight.addRule(RelativeLayout.BELOW,
				R.id.txtDayChoghadiyaSeven);
		layoutTextDayChoghadiyaEight.leftMargin = layoutTextDayChoghadiyaEight.leftMargin + (mobileWidth * 3 / 100);
		txtDayChoghadiyaEight.setTextSize(14.0f);
		txtDayChoghadiyaEight.setTypeface(Vrinda);
		txtDayChoghadiyaEight.setLayoutParams(layoutTextDayChoghadiyaEight);
		
		// The night slots use the same BELOW chain from the night title but get no extra left
		// margin.
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaOne = (RelativeLayout.LayoutParams) txtNightChoghadiyaOne
				.getLayoutParams();
		layoutTextNightChoghadiyaOne.addRule(RelativeLayout.BELOW,
				R.id.txtTitleNightChoghadiya);
		txtNightChoghadiyaOne.setTextSize(14.0f);
		txtNightChoghadiyaOne.setTypeface(Vrinda);
		txtNightChoghadiyaOne.setLayoutParams(layoutTextNightChoghadiyaOne);
		
		
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaTwo = (RelativeLayout.LayoutParams) txtNightChoghadiyaTwo
				.getLayoutParams();
		layoutTextNightChoghadiyaTwo.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaOne);
		txtNightChoghadiyaTwo.setTextSize(14.0f);
		txtNightChoghadiyaTwo.setTypeface(Vrinda);
		txtNightChoghadiyaTwo.setLayoutParams(layoutTextNightChoghadiyaTwo);
		
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaThree = (RelativeLayout.LayoutParams) txtNightChoghadiyaThree
				.getLayoutParams();
		layoutTextNightChoghadiyaThree.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaTwo);
		txtNightChoghadiyaThree.setTextSize(14.0f);
		txtNightChoghadiyaThree.setTypeface(Vrinda);
		txtNightChoghadiyaThree.setLayoutParams(layoutTextNightChoghadiyaThree);
		
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaFour = (RelativeLayout.LayoutParams) txtNightChoghadiyaFour
				.getLayoutParams();
		layoutTextNightChoghadiyaFour.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaThree);
		txtNightChoghadiyaFour.setTextSize(14.0f);
		txtNightChoghadiyaFour.setTypeface(Vrinda);
		txtNightChoghadiyaFour.setLayoutParams(layoutTextNightChoghadiyaFour);
		
		
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaFive = (RelativeLayout.LayoutParams) txtNightChoghadiyaFive
				.getLayoutParams();
		layoutTextNightChoghadiyaFive.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaFour);
		txtNightChoghadiyaFive.setTextSize(14.0f);
		txtNightChoghadiyaFive.setTypeface(Vrinda);
		txtNightChoghadiyaFive.setLayoutParams(layoutTextNightChoghadiyaFive);
		
		
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaSix = (RelativeLayout.LayoutParams) txtNightChoghadiyaSix
				.getLayoutParams();
		layoutTextNightChoghadiyaSix.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaFive);
		txtNightChoghadiyaSix.setTextSize(14.0f);
		txtNightChoghadiyaSix.setTypeface(Vrinda);
		txtNightChoghadiyaSix.setLayoutParams(layoutTextNightChoghadiyaSix);
		
		
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaSeven = (RelativeLayout.LayoutParams) txtNightChoghadiyaSeven
				.getLayoutParams();
		layoutTextNightChoghadiyaSeven.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaSix);
		txtNightChoghadiyaSeven.setTextSize(14.0f);
		txtNightChoghadiyaSeven.setTypeface(Vrinda);
		txtNightChoghadiyaSeven.setLayoutParams(layoutTextNightChoghadiyaSeven);
		
		
		RelativeLayout.LayoutParams layoutTextNightChoghadiyaEight = (RelativeLayout.LayoutParams) txtNightChoghadiyaEight
				.getLayoutParams();
		layoutTextNightChoghadiyaEight.addRule(RelativeLayout.BELOW,
				R.id.txtNightChoghadiyaSeven);
		txtNightChoghadiyaEight.setTextSize(14.0f);
		txtNightChoghadiyaEight.setTypeface(Vrinda);
		txtNightChoghadiyaEight.setLayoutParams(layoutTextNightChoghadiyaEight);

		// //calling asynch class
		new asynch().execute();

		txtTitleDayChoghadiya.setText("Day");
		txtTitleNightChoghadiya.setText("Night");
		
	}

	// asynch class
	class asynch extends AsyncTask<String, Void, Void> {
		/**
		 * Created in onPreExecute and dismissed in onPostExecute, so it exists only while a load
		 * is running.
		 */
		ProgressDialog progressBar;

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground; only boxList is emptied here, while
			// mapDay and mapNight keep any earlier contents.
			boxList.clear();
			progressBar = new ProgressDialog(Choghadiya.this);
			// Not cancelable, so the spinner stays until onPostExecute dismisses it.
			progressBar.setCancelable(false);
			progressBar.setMessage("Please wait...");
			progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressBar.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... params) {
			// Runs on a worker thread, so it touches only data fields and no views.
			AssetManager assetManager = getAssets();
			InputStream inputStream = null;
			// If opening the asset fails, the stack trace is printed, inputStream stays null, and
			// that null stream is still handed to the parser.
			try {
				inputStream = assetManager
						.open("Choghadiya_Bengali.json");
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			
			// Creating JSON parser
			JSONParser jParser = new JSONParser();
			// Getting JSON from the asset file
			JSONObject json = jParser.getJSONFromOffline(inputStream);

			// getJSONArray throws JSONException if "data" is missing; the catch below then ends
			// the scan and leaves both maps as they were.
			try {
				choghadiyaData = json.getJSONArray("data");
				// Linear scan over every row; each row is also written to the debug log.
				for (int i = 0; i < choghadiyaData.length(); i++) {
					JSONObject c = choghadiyaData.getJSONObject(i);
					Log.d("URL", c.toString());
					// A row matches only when both Date and Month equal the Intent strings. Year
					// is not compared, so rows from any year with the same date and month match.
					if (c.getString(Date).equals(dateIntentValue)
							&& c.getString(Month).equals(monthIntentValue)) {
						// Adding value HashMap key => value

						if (c.getString(Day_Night).equals("1")) {
							// A flag of "1" fills mapDay and "0" fills mapNight; any other flag
							// fills neither. A missing key makes getString throw JSONException,
							// which stops the whole loop.
							mapDay.put(No, c.getString(No));
							mapDay.put(Year, c.getString(Year));
							mapDay.put(Month, c.getString(Month));
							mapDay.put(Date, c.getString(Date));
							mapDay.put(Day, c.getString(Day));
							mapDay.put(Day_Night, c.getString(Day_Night));
							mapDay.put(One, c.getString(One));
							mapDay.put(Two, c.getString(Two));
							mapDay.put(Three, c.getString(Three));
							mapDay.put(Four, c.getString(Four));
							mapDay.put(Five, c.getString(Five));
							mapDay.put(Six, c.getString(Six));
							mapDay.put(Seven, c.getString(Seven));
							mapDay.put(Eight, c.getString(Eight));
						}

						// The same fourteen keys as the day branch, so both maps end up with an
						// identical shape.
						if (c.getString(Day_Night).equals("0")) {
							mapNight.put(No, c.getString(No));
							mapNight.put(Year, c.getString(Year));
							mapNight.put(Month, c.getString(Month));
							mapNight.put(Date, c.getString(Date));
							mapNight.put(Day, c.getString(Day));
							mapNight.put(Day_Night, c.getString(Day_Night));
							mapNight.put(One, c.getString(One));
							mapNight.put(Two, c.getString(Two));
							mapNight.put(Three, c.getString(Three));
							mapNight.put(Four, c.getString(Four));
							mapNight.put(Five, c.getString(Five));
							mapNight.put(Six, c.getString(Six));
							mapNight.put(Seven, c.getString(Seven));
							mapNight.put(Eight, c.getString(Eight));
						}
						// Runs for every matching row, whatever its flag, and always appends
						// mapDay.
						boxList.add(mapDay);

					}
				}

			} catch (JSONException e1) {
				// Rows copied before the failure stay in the maps, so the screen can show a
				// partial day or night.
				e1.printStackTrace();
			}

			// The result is carried by the shared maps, not by the return value.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread after doInBackground returns. Below, the month-year label
			// appends a fixed "- 2015" to the Month value, not the row's Year.
			super.onPostExecute(result);

		
			//Set date on text Views................................//
			txtDateChoghadiya.setText(mapDay.get(Date).toString());
			// Month Name
			txtMonthYearChoghadiya.setText((mapDay.get(Month).toString()) + "- 2015");
			// Wraps the Day value in parentheses, so a Day of "Monday" shows as "(Monday)".
			txtCurrentDayChoghadiya.setText("(" + mapDay.get(Day).toString() + ")");
			
			
			//Set Choghadiya of day................................//
			txtDayChoghadiyaOne.setText(mapDay.get(One).toString());
			// Each slot reads mapDay under the keys One to Eight; a key that was never put returns
			// null, and toString then throws.
			txtDayChoghadiyaTwo.setText(mapDay.get(Two).toString());
			txtDayChoghadiyaThree.setText(mapDay.get(Three).toString());
			txtDayChoghadiyaFour.setText(mapDay.get(Four).toString());
			txtDayChoghadiyaFive.setText(mapDay.get(Five).toString());
			txtDayChoghadiyaSix.setText(mapDay.get(Six).toString());
			txtDayChoghadiyaSeven.setText(mapDay.get(Seven).toString());
			txtDayChoghadiyaEight.setText(mapDay.get(Eight).toString());

			//Set Choghadiya of Night................................//

			txtNightChoghadiyaOne.setText(mapNight.get(One).toString());
			// Reads the night slots from mapNight in the same way, so a date that has day rows but
			// no night rows fails here.
			txtNightChoghadiyaTwo.setText(mapNight.get(Two).toString());
			txtNightChoghadiyaThree.setText(mapNight.get(Three).toString());
			txtNightChoghadiyaFour.setText(mapNight.get(Four).toString());
			txtNightChoghadiyaFive.setText(mapNight.get(Five).toString());
			txtNightChoghadiyaSix.setText(mapNight.get(Six).toString());
			txtNightChoghadiyaSeven.setText(mapNight.get(Seven).toString());
			txtNightChoghadiyaEight.setText(mapNight.get(Eight).toString());

			// The spinner is dismissed first, so the interstitial is offered only after the data
			// is on screen.
			progressBar.dismiss();
			displayInterstitial();
		}
	}
	
	// Hindi choghadiya name with its time, for an English name followed by a time
	public String getChogadiya(String valueP){
		// Splits the value into a name and a trailing time of 8 or 9 characters, dropping one
		// separator character between them. For "Rog" + " " + "12345678" (12 chars), value is
		// "Rog" and timeA is "12345678". For "Labh" + " " + "123456789" (14 chars), value is "Labh
		// " with a trailing space, which matches no name, while valueA is "Labh" and timeB is
		// "123456789". Inputs shorter than 10 characters throw StringIndexOutOfBoundsException at
		// the next line.
		String value=valueP.substring(0, valueP.length() - 9);;
		String valueA=valueP.substring(0, valueP.length() - 10);;
		String timeA=valueP.substring(valueP.length() - 8,valueP.length());
		String timeB=valueP.substring(valueP.length() - 9,valueP.length());
		
		// Stays null when neither cut matches one of the seven names, so callers get null for
		// unknown input.
		String choghadiyaText=null;
		
		// The first seven tests assume an 8-character time and pair the name with timeA.
		if(value.equals("Shubh")){
			choghadiyaText = "\u0936\ufffd?\u092d " + timeA;
		}else if(value.equals("Rog")){
			choghadiyaText = "रोग " + timeA;
		}else if(value.equals("Udyog")){
			choghadiyaText = "\u0909\u0926\ufffd?\u0935\u0947\u0917 " + timeA;
		}else if(value.equals("Chal")){
			choghadiyaText = "चल " + timeA;
		}else if(value.equals("Labh")){
			choghadiyaText = "लाभ " + timeA;
		}else if(value.equals("Amrit")){
			choghadiyaText = "अमृत " + timeA;
		}else if(value.equals("Kaal")){
			choghadiyaText = "काल " + timeA;
		}else if(valueA.equals("Shubh")){
			// Reached only when value matched none of the seven names; these tests assume a
			// 9-character time and pair the name with timeB.
			choghadiyaText = "\u0936\ufffd?\u092d " + timeB;
		}else if(valueA.equals("Rog")){
			choghadiyaText = "रोग " + timeB;
		}else if(valueA.equals("Udyog")){
			choghadiyaText = "\u0909\u0926\ufffd?\u0935\u0947\u0917 " + timeB;
		}else if(valueA.equals("Chal")){
			choghadiyaText = "चल " + timeB;
		}else if(valueA.equals("Labh")){
			choghadiyaText = "लाभ " + timeB;
		}else if(valueA.equals("Amrit")){
			choghadiyaText = "अमृत " + timeB;
		}else if(valueA.equals("Kaal")){
			choghadiyaText = "काल " + timeB;
		}
		
		return choghadiyaText;
				
	}
	

	// Hindi month name for a month number
	public String getMonthNameinHindi(String value) {
		// Matching is exact and case-sensitive: "01", " 1" or "13" all return null, and a null
		// argument throws NullPointerException at the first equals.
		String monthName = null;
		if (value.equals("1")) {
			monthName = "जनवरी";
		} else if (value.equals("2")) {
			monthName = "\u092b\u093c\u0930\u0935\u0930\u0940";
		} else if (value.equals("3")) {
			monthName = "\u092e\u093e\u0930\ufffd?\u091a";
		} else if (value.equals("4")) {
			monthName = "\u0905\u092a\ufffd?\u0930\u0948\u0932";
		} else if (value.equals("5")) {
			monthName = "मे";
		} else if (value.equals("6")) {
			monthName = "जून";
		} else if (value.equals("7")) {
			monthName = "\u091c\ufffd?\u0932\u093e\u0908";
		} else if (value.equals("8")) {
			monthName = "\u0905\u0917\u0938\ufffd?\u0924";
		} else if (value.equals("9")) {
			monthName = "\u0938\u093f\u0924\u092e\ufffd?\u092c\u0930";
		} else if (value.equals("10")) {
			monthName = "\u0905\u0915\ufffd?\u091f\u0942\u092c\u0930";
		} else if (value.equals("11")) {
			monthName = "\u0928\u0935\u092e\ufffd?\u092c\u0930";
		} else if (value.equals("12")) {
			monthName = "\u0926\u093f\u0938\u092e\ufffd?\u092c\u0930";
		}
		return monthName;
	}

	// Hindi day name for an English day name
	public String getDayNameinHindi(String value) {
		// Needs the full, capitalised English name; "sunday" or "Sun" returns null.
		String day = null;
		if (value.equals("Sunday")) {
			day = "रविवार";
		} else if (value.equals("Monday")) {
			day = "सोमवार";
		} else if (value.equals("Tuesday")) {
			day = "मंगळवार";
		} else if (value.equals("Wednesday")) {
			day = "\u092c\ufffd?\u0927\u0935\u093e\u0930";
		} else if (value.equals("Thursday")) {
			day = "\u0917\ufffd?\u0930\ufffd?\u0935\u093e\u0930";
		} else if (value.equals("Friday")) {
			day = "\u0936\ufffd?\u0915\ufffd?\u0930\u0935\u093e\u0930";
		} else if (value.equals("Saturday")) {
			day = "शनिवार";
		}
		return day;
	}

	/**
	 * Tests the label against each branch in order, with exact, case-sensitive equality that
	 * includes the leading space in one label. The first match wins, so when a label appears more
	 * than once in the chain, only its first branch can run. Several labels share one drawable,
	 * for example both Sankashti labels return ganesh_chaturthi. It returns 0 when nothing
	 * matches, and 0 is never a valid Android resource id, so callers can test for it.
	 */
	public int getFestivalImage(String festival) {
		int imageID = 0;
		if (festival.equals("2016 Happy New Year")) {
			imageID = R.drawable.new_year;
		} else if (festival.equals("Guru Govind Singh Jayanti")) {
			imageID = R.drawable.guru_govind_singh;
		} else if (festival.equals("Sakat Chauth")) {
			imageID = R.drawable.sakat_chauth;
		} else if (festival.equals("Sankashti Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (festival.equals("Angarika Sankashti Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (festival.equals("Swami Vivekanand Jayanti")) {
			imageID = R.drawable.swami_vivekanand;
		} else if (festival.equals("Bhogi")) {
			imageID = R.drawable.bhogi;
		} else if (festival.equals("Makar Sakranti")) {
			imageID = R.drawable.makarsankranti;
		} else if (festival.equals("Thiruvalluvar Day")) {
			imageID = R.drawable.thiruvalluvar_day;
		} else if (festival.equals("Subhas Chandra Bose Jayanti")) {
			imageID = R.drawable.subhashchandra_boss;
		} else if (festival.equals("Vasant Panchami")) {
			imageID = R.drawable.vasant_panchmi;
		} else if (festival.equals("Statehood Day")) {
			imageID = R.drawable.statehood_day;
		} else if (festival.equals("Republic Day")) {
			imageID = R.drawable.republic_day;
		} else if (festival.equals("Bhishma Ashtami")) {
			imageID = R.drawable.bhishma_ashtami;
		} else if (festival.equals("Bhishma Ekadasi")) {
			imageID = R.drawable.bhishma_ekadashi;
		} else if (festival.equals("Magha Purnima")) {
			imageID = R.drawable.magha_purnima;
		} else if (festival.equals("Kumbha Sankranti")) {
			imageID = R.drawable.kumbha_sankranti;
		} else if (festival.equals("Valentine's Day")) {
			imageID = R.drawable.valentines_day;
		} else if (festival.equals("Vijaya Ekadashi")) {
			imageID = R.drawable.vijaya_ekadashi;
		} else if (festival.equals("Maha Shivrathri")) {
			imageID = R.drawable.maha_shivratri;
		} else if (festival.equals("Chhatrapati Shivaji Maharaj Jayanti")) {
			imageID = R.drawable.chhatrapati_shivaji;
		} else if (festival.equals("Amalaki Ekadashi")) {
			imageID = R.drawable.amalaki_ekadasi;
		} else if (festival.equals("Holika Dahan")) {
			imageID = R.drawable.holika_dahan;
		} else if (festival.equals("Rangwali Holi")) {
			imageID = R.drawable.rangavali_holi;
		} else if (festival.equals("International Women's Day")) {
			imageID = R.drawable.internation_womens_day;
		} else if (festival.equals("Meena Sankranti")) {
			imageID = R.drawable.meena_sankranti;
		} else if (festival.equals("Papmochani Ekadashi")) {
			imageID = R.drawable.pampochani_ekadashi;
		} else if (festival.equals("Papmochani Ekadashi")) {
			imageID = R.drawable.pampochani_ekadashi;
		} else if (festival.equals("Surya Grahan")) {
			imageID = R.drawable.surya_grahan;
		} else if (festival.equals("Gudi Padwa")) {
			imageID = R.drawable.gudi_padwa;
		} else if (festival.equals("Gauri Puja")) {
			imageID = R.drawable.gauri_pooja;
		} else if (festival.equals("Yamuna Chhath")) {
			imageID = R.drawable.yamuna_chhath;
		} else if (festival.equals("Rama Navami")) {
			imageID = R.drawable.ram_navmi;
		} else if (festival.equals("Kamada Ekadashi")) {
			imageID = R.drawable.kamda_ekadshi;
		} else if (festival.equals("Fool's Day")) {
			imageID = R.drawable.april_fools_day;
		} else if (festival.equals("Mahavir Jayanti")) {
			imageID = R.drawable.mahaveer_jayanti;
		} else if (festival.equals("Good Friday")) {
			imageID = R.drawable.good_firday;
		} else if (festival.equals("Hanuman Jayanthi")) {
			imageID = R.drawable.hanuman_jayanti;
		} else if (festival.equals("Babu Jagjivan Ram Jayanti")) {
			imageID = R.drawable.babu_jagjivan_ram;
		} else if (festival.equals("Dr. B.R. Ambedkars Birthday")) {
			imageID = R.drawable.ambedkar_jayanti;
		} else if (festival.equals("Bengali New Year")) {
			imageID = R.drawable.bangali_new_year;
		} else if (festival.equals("Chithra Pournami")) {
			imageID = R.drawable.chitra_pornima;
		} else if (festival.equals("Parashurama Jayanti")) {
			imageID = R.drawable.parashurama_jayanti;
		} else if (festival.equals("Akshaya Tritiya")) {
			imageID = R.drawable.akshay_trithiya;
		} else if (festival.equals("Ganga Saptami")) {
			imageID = R.drawable.ganga_saptami;
		} else if (festival.equals("Sita Navami")) {
			imageID = R.drawable.sita_navami;
		} else if (festival.equals("Maharashtra Din")) {
			imageID = R.drawable.maharashtra_din;
		} else if (festival.equals("Mahavir Jayanti")) {
			imageID = R.drawable.mahaveer_jayanti;
		} else if (festival.equals(" Hazrat Alis Birthday")) {
			imageID = R.drawable.hazratali_birthday;
		} else if (festival.equals("Buddha Purnima")) {
			imageID = R.drawable.buddha_purnima;
		} else if (festival.equals("Narada Jayanti")) {
			imageID = R.drawable.narada_jayanti;
		} else if (festival.equals("Birthday of Rabindra Nath Tagore")) {
			imageID = R.drawable.rabindranath_tagore;
		} else if (festival.equals("Apara Ekadashi")) {
			imageID = R.drawable.apara_ekdashi;
		} else if (festival.equals("Vrishabha Sankranti")) {
			imageID = R.drawable.vrishabha_sankranti;
		} else if (festival.equals("Vat Savitri Vrat")) {
			imageID = R.drawable.vat_savitri_vrat;
		} else if (festival.equals("Shani Jayanti")) {
			imageID = R.drawable.shani_jayanti;
		} else if (festival.equals("Maharana Pratap Jayanti")) {
			imageID = R.drawable.maharana_pratap;
		} else if (festival.equals("Ganga Dussehra")) {
			imageID = R.drawable.ganga_dussehra;
		} else if (festival.equals("Puri Ratha Yathra")) {
			imageID = R.drawable.puri_ratha_yatra;
		} else if (festival.equals("Masik Vinayaka Chathurthi")) {
			imageID = R.drawable.vinayaka_chaturthi;
		} else if (festival.equals("Father's Day")) {
			imageID = R.drawable.fathers_day;
		} else if (festival.equals("Guru Purnima")) {
			imageID = R.drawable.gurupoornima;
		} else if (festival.equals("Jumat-ul-Wida")) {
			imageID = R.drawable.juma_tul_wida;
		} else if (festival.equals("Karka Sankranti")) {
			imageID = R.drawable.karka_sankranti;
		} else if (festival.equals("Ramadan (Eid al-Fitr)")) {
			imageID = R.drawable.ramadan;
		} else if (festival.equals("Devshayani Ekadashi")) {
			imageID = R.drawable.devshayani_ekadashi;

		} else if (festival.equals("Guru Purnima")) {
			imageID = R.drawable.gurupoornima;
		} else if (festival.equals("Independence Day")) {
			imageID = R.drawable.independence_day;
		} else if (festival.equals("Ganesh Chathurthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (festival.equals("Nag Panchami")) {
			imageID = R.drawable.naagpanchami;
		} else if (festival.equals("Sheetla Saatam")) {
			imageID = R.drawable.shitala_satam;
		} else if (festival.equals("First Onam")) {
			imageID = R.drawable.first_onam;
		} else if (festival.equals("Raksha Bandhan")) {
			imageID = R.drawable.raksha_bandhan;
		} else if (festival.equals("Kajari Teej")) {
			imageID = R.drawable.kajari_teej;
		} else if (festival.equals("Krishna Janmashtami")) {
			imageID = R.drawable.krishna_janmashtami;
		} else if (festival.equals("Aja Ekadashi")) {
			imageID = R.drawable.aja_ekadashi;
		} else if (festival.equals("Surya Grahan")) {
			imageID = R.drawable.surya_grahan;
		} else if (festival.equals("Hartalika Teej")) {
			imageID = R.drawable.hartalika_treej;
		} else if (festival.equals("Ganesh Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (festival.equals("Rishi Panchami")) {
			imageID = R.drawable.rishi_panchami;
		} else if (festival.equals("Radha Ashtami")) {
			imageID = R.drawable.radha_shtami;
		} else if (festival.equals("Bakrid (Eid al-Adha)")) {
			imageID = R.drawable.bakri_eid;
		} else if (festival.equals("Ganesh Visarjan")) {
			imageID = R.drawable.ganesh_visarjan;
		} else if (festival.equals("Bhadrapada Purnima")) {
			imageID = R.drawable.bhadrapad_purnima;
		} else if (festival.equals("Gandhi Jayanthi")) {
			imageID = R.drawable.gandhi_jayanti;
		} else if (festival.equals("Sarva Pitru Amavasya")) {
			imageID = R.drawable.sarva_pitru_amavasya;
		} else if (festival.equals("Navaratri - Starts")) {
			imageID = R.drawable.navratri_start;
		} else if (festival.equals("Saraswati Puja")) {
			imageID = R.drawable.saraswati_puja;
		} else if (festival.equals("Saraswati Avahan")) {
			imageID = R.drawable.saraswati_avahan;
		} else if (festival.equals("Durgashtami")) {
			imageID = R.drawable.durga_ashtami;
		} else if (festival.equals("Maha Navami")) {
			imageID = R.drawable.maha_navami;
		} else if (festival.equals("Dussehra")) {
			imageID = R.drawable.dasara;
		} else if (festival.equals("Sharad Purnima")) {
			imageID = R.drawable.sarad_purnima;
		} else if (festival.equals("Maharishi Valmiki Birthday")) {
			imageID = R.drawable.maharishi_valmiki;
		} else if (festival.equals("Karwa Chauth")) {
			imageID = R.drawable.karwa_chauth;
		} else if (festival.equals("Ahoi Ashtami")) {
			imageID = R.drawable.ahoi_ashtami;
		} else if (festival.equals("Rama Ekadashi")) {
			imageID = R.drawable.rama_ekadashi;
		} else if (festival.equals("Dhan Trayodashi")) {
			imageID = R.drawable.dhan_tryodashi;
		} else if (festival.equals("Narak Chaturdashi")) {
			imageID = R.drawable.narak_chatudashi;
		} else if (festival.equals("Lakshmi Poojan")) {
			imageID = R.drawable.diwali_lakshami_puja;
		} else if (festival.equals("Gowardhan Puja")) {
			imageID = R.drawable.gordhan_pooja;
		} else if (festival.equals("Bhai Beej")) {
			imageID = R.drawable.bhai_dooj;
		} else if (festival.equals("Laabh Panchami")) {
			imageID = R.drawable.labh_panchmi;
		} else if (festival.equals("Chhath Puja")) {
			imageID = R.drawable.chhath_puja;
		} else if (festival.equals("Kansa Vadh")) {
			imageID = R.drawable.kansa_vadh;
		} else if (festival.equals("Tulasi Vivah")) {
			imageID = R.drawable.tulasi_vivah;
		} else if (festival.equals("Guru Nanak Jayanti")) {
			imageID = R.drawable.gurunanak_janmadin;
		} else if (festival.equals("World AIDS Day")) {
			imageID = R.drawable.worlds_aids_day;
		} else if (festival.equals("Kalabhairav Jayanti")) {
			imageID = R.drawable.kalabhairav_jayanti;
		} else if (festival.equals("Masik Vinayaka Chathurthi")) {
			imageID = R.drawable.vinayaka_chaturthi;
		} else if (festival.equals("Vivah Panchami")) {
			imageID = R.drawable.vivah_panchami;
		} else if (festival.equals("Dattatreya Jayanti")) {
			imageID = R.drawable.datatrey_jayanti;
		} else if (festival.equals("Christmas")) {
			imageID = R.drawable.christmas;
		}

		return imageID;
	}

	/**
	 * Declared here but assigned in onCreate, so displayInterstitial relies on onCreate having run
	 * first.
	 */
	private InterstitialAd interstitial;

	public void displayInterstitial() {
		// Checks isLoaded before show, because the ad may still be loading when the task finishes.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}

/*
 * Shows one calendar day in full, chosen from a list of day maps passed in the launching Intent at
 * a given position. onCreate sizes each view as a share of the screen width and fills it from that
 * day's map. Later flag checks can replace the box background set by earlier ones. A note typed by
 * the user is saved in shared preferences under the day's No value and replaces the comment text.
 * The menu either opens the Choghadiya screen for the day or runs the inner task, which reads the
 * day and night rows for the date from a bundled JSON asset and sends the assembled day summary as
 * plain text.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Activity for the single-day screen. Its fields hold the views it sizes and fills, the day map
 * picked in onCreate, and the day and night rows that the share task collects.
 */
public class FullDate extends Activity
{
	/**
	 * Loaded in onCreate and shown by displayInterstitial before the note dialog and both menu
	 * actions, but only once it has finished loading.
	 */
	private InterstitialAd interstitial;
	RelativeLayout DetailBox;
	ImageView imgSunRise, imgSunSet, imgFestival, imgAmasOrPoonam,
			imgEkadashiOrChaturthi, imgShreeLogo,imgMoonRise,imgMoonSet,imgAddNote;
	TextView txtFestivalComment;
	TextView txtMonthPakshTithi, txtFestivalName, txtSunRiseTime,
			txtSunSetTime, txtAmasOrPoonam, txtDay, txtDate,
			txtEkadashiOrChaturthi,txtMoonRiseTime,txtMoonSetTime;
	String textForShare,choghadiyaString;
	int mobileWidth, position;
	/**
	 * Replaced in onCreate by the list from the launching Intent. Each element is a HashMap of one
	 * day's values, keyed by the MainActivity constants.
	 */
	ArrayList boxList = new ArrayList<HashMap<String, String>>();
	/**
	 * The selected day's entry, boxList.get(position). Every display step, the note key and the
	 * share task read from it.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Holds the "data" array of the choghadiya asset after the share task has parsed it.
	 */
	JSONArray choghadiyaData = null;
	ScrollView scrollComment;
	/**
	 * Day-half (Day_Night "1") and night-half (Day_Night "0") rows for the selected date, filled
	 * by doInBackground and read in onPostExecute. These maps are never cleared, so a second share
	 * overwrites the same keys.
	 */
	HashMap<String, String> mapDay = new HashMap<String, String>();
	HashMap<String, String> mapNight = new HashMap<String, String>();
	
	/**
	 * onCreate sets each of these to its own name. They serve both as JSON field names in the
	 * choghadiya asset and as keys in mapDay and mapNight.
	 */
	String No,Year,Month,Date,Day,Day_Night,One,Two,Three,Four,Five,Six,Seven,Eight;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_date);
		
		// Two banner ads, one at the top and one at the bottom, each get a fresh request.
		AdView mAdView = (AdView) findViewById(R.id.adViewTop);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		AdView mAdView2 = (AdView) findViewById(R.id.adViewBottom);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView2.loadAd(adRequest2);

		// The interstitial starts loading here so it may be ready by the time a user action calls
		// displayInterstitial.
		interstitial = new InterstitialAd(FullDate.this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstial));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);
		
		No="No";
		Year="Year";
		Month="Month";
		Date="Date";
		Day="Day";
		Day_Night="Day_Night";
		One="One";
		Two="Two";
		Three="Three";
		Four="Four";
		Five="Five";
		Six="Six";
		Seven="Seven";
		Eight="Eight";
		
		DetailBox = (RelativeLayout) findViewById(R.id.relativeLayout1);
		txtMonthPakshTithi = (TextView) findViewById(R.id.textMonthPakshTithi);
		txtFestivalName = (TextView) findViewById(R.id.textFestivalName);
		imgFestival = (ImageView) findViewById(R.id.imageFestival);
		imgSunRise = (ImageView) findViewById(R.id.imageSunRise);
		txtSunRiseTime = (TextView) findViewById(R.id.textSunRiseTime);
		imgSunSet = (ImageView) findViewById(R.id.imageSunSet);
		txtSunSetTime = (TextView) findViewById(R.id.textSunSetTime);
		txtAmasOrPoonam = (TextView) findViewById(R.id.textAmasOrPoonam);
		imgAmasOrPoonam = (ImageView) findViewById(R.id.imageAmasOrPoonam);
		txtDay = (TextView) findViewById(R.id.textDay);
		txtDate = (TextView) findViewById(R.id.textDate);
		imgEkadashiOrChaturthi = (ImageView) findViewById(R.id.imageEkadashiOrChaturthi);
		txtEkadashiOrChaturthi = (TextView) findViewById(R.id.textEkadashiOrChaturthi);
		imgShreeLogo = (ImageView) findViewById(R.id.imgShreeLogo);
		txtFestivalComment = (TextView) findViewById(R.id.textComment);
		imgAddNote = (ImageView) findViewById(R.id.imgAddNote);
		scrollComment=(ScrollView)findViewById(R.id.scrollView1);
		imgMoonRise=(ImageView) findViewById(R.id.imageMoonRise);
		imgMoonSet=(ImageView) findViewById(R.id.imageMoonSet);
		txtMoonRiseTime=(TextView) findViewById(R.id.textMoonRiseTime);
		txtMoonSetTime=(TextView) findViewById(R.id.textMoonSetTime);
		
		// The launcher must put the list under "data". position defaults to 0 when no "position"
		// extra is sent.
		boxList = getIntent().getParcelableArrayListExtra("data");
		position = getIntent().getIntExtra("position", 0);

		// Only the tithi label, the Amas/Poonam text and the Ekadashi/Chaturthi text use this
		// asset font.
		Typeface typeFace = Typeface.createFromAsset(getAssets(), "vrinda.ttf");

		// All sizes and margins below are integer percentages of this pixel width, so the layout
		// scales with the screen.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		mobileWidth = displaymetrics.widthPixels;

		// On a 1080 px wide screen the comment area is 1080*90/100 = 972 px wide and 1080*92/100 =
		// 993 px tall (integer division drops the .6). It sits below the detail box and to the
		// right of the add-note icon.
		android.widget.RelativeLayout.LayoutParams layoutTextDisplayComment = new android.widget.RelativeLayout.LayoutParams(mobileWidth*  90 / 100, mobileWidth*  92 / 100);
		layoutTextDisplayComment.addRule(RelativeLayout.BELOW,R.id.relativeLayout1);
		layoutTextDisplayComment.addRule(RelativeLayout.RIGHT_OF,R.id.imgAddNote);
		scrollComment.setLayoutParams(layoutTextDisplayComment);
		
		// The add-note icon is square: 1080*8/100 = 86 px on a 1080 px screen, with a 54 px left
		// margin.
		android.widget.RelativeLayout.LayoutParams layoutAddTextComment = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 8 / 100), (mobileWidth * 8 / 100));
		layoutAddTextComment.addRule(RelativeLayout.BELOW,R.id.relativeLayout1);
		layoutAddTextComment.leftMargin += mobileWidth * 5 / 100;
		imgAddNote.setLayoutParams(layoutAddTextComment);
		
		// The logo is half the width by a seventh of it (540 x 154 px at 1080), pinned top-centre.
		// The detail box is anchored below it.
		android.widget.RelativeLayout.LayoutParams layoutImageShreeLogo = new android.widget.RelativeLayout.LayoutParams((mobileWidth / 2),(mobileWidth / 7));
		layoutImageShreeLogo.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		layoutImageShreeLogo.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
		imgShreeLogo.setBackgroundResource(R.drawable.shree_panchang_logo);
		imgShreeLogo.setLayoutParams(layoutImageShreeLogo);

		// The detail box is a 972 px square at 1080 px width. The setImage... calls and the
		// Angarika check below may later swap its background.
		android.widget.RelativeLayout.LayoutParams layoutBox = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 90 / 100), (mobileWidth * 90 / 100));
		layoutBox.addRule(RelativeLayout.BELOW,R.id.imgShreeLogo);
		layoutBox.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
		DetailBox.setBackgroundResource(R.drawable.datecellbkg);
		DetailBox.setLayoutParams(layoutBox);

		// The text views reuse the layout params from the XML and add rules and margins. The image
		// views get new params, which replace whatever the XML gave them.
		android.widget.RelativeLayout.LayoutParams layoutMonthPakshTithi = (RelativeLayout.LayoutParams) txtMonthPakshTithi.getLayoutParams();
		layoutMonthPakshTithi.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		layoutMonthPakshTithi.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		layoutMonthPakshTithi.leftMargin += mobileWidth * 5 / 100;
		layoutMonthPakshTithi.topMargin += mobileWidth * 3 / 100;
		// setTextSize(float) takes scaled pixels, so the size grows with screen pixels: 1080*3/100
		// = 32 sp here, and txtDate gets 86 sp.
		txtMonthPakshTithi.setTextSize((mobileWidth * 3) / 100);
		txtMonthPakshTithi.setTypeface(typeFace, Typeface.BOLD);
		txtMonthPakshTithi.setLayoutParams(layoutMonthPakshTithi);

		android.widget.RelativeLayout.LayoutParams layoutFestivalName = (RelativeLayout.LayoutParams) txtFestivalName.getLayoutParams();
		layoutFestivalName.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		layoutFestivalName.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		layoutFestivalName.leftMargin += mobileWidth * 5 / 100;
		layoutFestivalName.topMargin += mobileWidth * 28 / 100;
		txtFestivalName.setTextSize((mobileWidth * 2) / 100);
		txtFestivalName.setLayoutParams(layoutFestivalName);

		android.widget.RelativeLayout.LayoutParams layoutImageFestival = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 40 / 100),(mobileWidth * 40 / 100));
		layoutImageFestival.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		layoutImageFestival.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		layoutImageFestival.leftMargin += mobileWidth * 3 / 100;
		layoutImageFestival.topMargin += mobileWidth * 34 / 100;
		imgFestival.setLayoutParams(layoutImageFestival);

		android.widget.RelativeLayout.LayoutParams layoutImageSunRise = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 10 / 100), (mobileWidth * 5 / 100));
		layoutImageSunRise.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutImageSunRise.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		layoutImageSunRise.leftMargin += mobileWidth * 3 / 100;
		layoutImageSunRise.bottomMargin += mobileWidth * 5 / 100;
		imgSunRise.setImageResource(R.drawable.sunrise);
		imgSunRise.setLayoutParams(layoutImageSunRise);

		android.widget.RelativeLayout.LayoutParams layoutTextSunRiseTime = (RelativeLayout.LayoutParams) txtSunRiseTime.getLayoutParams();
		layoutTextSunRiseTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutTextSunRiseTime.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		layoutTextSunRiseTime.leftMargin += mobileWidth * 13 / 100;
		layoutTextSunRiseTime.bottomMargin += mobileWidth * 3 / 100;
		// The four rise and set times use a fixed 12 sp, unlike the width-scaled labels.
		txtSunRiseTime.setTextSize(12);
		txtSunRiseTime.setLayoutParams(layoutTextSunRiseTime);

		android.widget.RelativeLayout.LayoutParams layoutImageSunSet = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 10 / 100), (mobileWidth * 5 / 100));
		layoutImageSunSet.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutImageSunSet.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		layoutImageSunSet.leftMargin += mobileWidth * 25 / 100;
		layoutImageSunSet.bottomMargin += mobileWidth * 5 / 100;
		imgSunSet.setImageResource(R.drawable.sunset);
		imgSunSet.setLayoutParams(layoutImageSunSet);

		android.widget.RelativeLayout.LayoutParams layoutTextSunSetTime = (RelativeLayout.LayoutParams) txtSunSetTime.getLayoutParams();
		layoutTextSunSetTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutTextSunSetTime.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		layoutTextSunSetTime.leftMargin += mobileWidth * 34 / 100;
		layoutTextSunSetTime.bottomMargin += mobileWidth * 3 / 100;
		txtSunSetTime.setTextSize(12);
		txtSunSetTime.setLayoutParams(layoutTextSunSetTime);
		
		// The moon icons and times are placed from the right edge by right margins, while the sun
		// icons and times are placed from the left.
		android.widget.RelativeLayout.LayoutParams layoutImageMoonRise = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 10 / 100), (mobileWidth * 5 / 100));
		layoutImageMoonRise.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutImageMoonRise.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutImageMoonRise.rightMargin += mobileWidth * 31 / 100;
		layoutImageMoonRise.bottomMargin += mobileWidth * 4 / 100;
		imgMoonRise.setImageResource(R.drawable.moon_rise);
		imgMoonRise.setLayoutParams(layoutImageMoonRise);

		android.widget.RelativeLayout.LayoutParams layoutTextMoonRiseTime = (RelativeLayout.LayoutParams) txtMoonRiseTime.getLayoutParams();
		layoutTextMoonRiseTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutTextMoonRiseTime.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutTextMoonRiseTime.rightMargin += mobileWidth * 23 / 100;
		layoutTextMoonRiseTime.bottomMargin += mobileWidth * 3 / 100;
		txtMoonRiseTime.setTextSize(12);
		txtMoonRiseTime.setLayoutParams(layoutTextMoonRiseTime);
		
		android.widget.RelativeLayout.LayoutParams layoutImageMoonSet = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 10 / 100), (mobileWidth * 5 / 100));
		layoutImageMoonSet.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutImageMoonSet.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutImageMoonSet.rightMargin += mobileWidth * 10 / 100;
		layoutImageMoonSet.bottomMargin += mobileWidth * 4 / 100;
		imgMoonSet.setImageResource(R.drawable.moon_set);
		imgMoonSet.setLayoutParams(layoutImageMoonSet);

		android.widget.RelativeLayout.LayoutParams layoutTextMoonSetTime = (RelativeLayout.LayoutParams) txtMoonSetTime.getLayoutParams();
		layoutTextMoonSetTime.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutTextMoonSetTime.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutTextMoonSetTime.rightMargin += mobileWidth * 3 / 100;
		layoutTextMoonSetTime.bottomMargin += mobileWidth * 3 / 100;
		txtMoonSetTime.setTextSize(12);
		txtMoonSetTime.setLayoutParams(layoutTextMoonSetTime);
		
		android.widget.RelativeLayout.LayoutParams layoutTextAmasOrPoonam = (RelativeLayout.LayoutParams) txtAmasOrPoonam.getLayoutParams();
		layoutTextAmasOrPoonam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutTextAmasOrPoonam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutTextAmasOrPoonam.rightMargin += mobileWidth * 17 / 100;
		layoutTextAmasOrPoonam.bottomMargin += mobileWidth * 12 / 100;
		txtAmasOrPoonam.setTextSize((mobileWidth * 3) / 100);
		txtAmasOrPoonam.setTypeface(typeFace);
		txtAmasOrPoonam.setLayoutParams(layoutTextAmasOrPoonam);

		android.widget.RelativeLayout.LayoutParams layoutImageAmasOrPoonam = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 10 / 100), (mobileWidth * 10 / 100));
		layoutImageAmasOrPoonam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutImageAmasOrPoonam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutImageAmasOrPoonam.rightMargin += mobileWidth * 5 / 100;
		layoutImageAmasOrPoonam.bottomMargin += mobileWidth * 12 / 100;
		imgAmasOrPoonam.setLayoutParams(layoutImageAmasOrPoonam);

		android.widget.RelativeLayout.LayoutParams layoutTextDay = (RelativeLayout.LayoutParams) txtDay.getLayoutParams();
		layoutTextDay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutTextDay.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutTextDay.rightMargin += mobileWidth * 5 / 100;
		layoutTextDay.bottomMargin += mobileWidth * 23 / 100;
		txtDay.setTextSize((mobileWidth * 2) / 100);
		txtDay.setLayoutParams(layoutTextDay);

		android.widget.RelativeLayout.LayoutParams layoutTextDate = (RelativeLayout.LayoutParams) txtDate.getLayoutParams();
		layoutTextDate.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		layoutTextDate.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		// The date text has only a bottom margin, so it sits flush against the box's right edge.
		layoutTextDate.bottomMargin += mobileWidth * 27 / 100;
		txtDate.setTextSize((mobileWidth * 8) / 100);
		txtDate.setLayoutParams(layoutTextDate);

		android.widget.RelativeLayout.LayoutParams layoutImageEkadashiOrChaturthi = new android.widget.RelativeLayout.LayoutParams((mobileWidth * 10 / 100), (mobileWidth * 10 / 100));
		layoutImageEkadashiOrChaturthi.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		layoutImageEkadashiOrChaturthi.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutImageEkadashiOrChaturthi.rightMargin += mobileWidth * 5 / 100;
		layoutImageEkadashiOrChaturthi.topMargin += mobileWidth * 5 / 100;
		imgEkadashiOrChaturthi.setImageResource(R.drawable.chathurthi);
		imgEkadashiOrChaturthi.setLayoutParams(layoutImageEkadashiOrChaturthi);

		android.widget.RelativeLayout.LayoutParams layoutTextEkadashiOrChaturthi = (RelativeLayout.LayoutParams) txtEkadashiOrChaturthi.getLayoutParams();
		layoutTextEkadashiOrChaturthi.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		layoutTextEkadashiOrChaturthi.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		layoutTextEkadashiOrChaturthi.rightMargin += mobileWidth * 5 / 100;
		layoutTextEkadashiOrChaturthi.topMargin += mobileWidth * 16 / 100;
		txtEkadashiOrChaturthi.setTextSize((mobileWidth * 2) / 100);
		txtEkadashiOrChaturthi.setTypeface(typeFace);
		txtEkadashiOrChaturthi.setLayoutParams(layoutTextEkadashiOrChaturthi);
		
		// The cast relies on each list element being a HashMap<String,String>. A position outside
		// the list throws IndexOutOfBoundsException here.
		map = (HashMap<String, String>) boxList.get(position);

		// Mahino and Paksh are joined with no separator, and a single space comes before Tithi.
		txtMonthPakshTithi.setText(map.get(MainActivity.Mahino) + map.get(MainActivity.Paksh) + " " + map.get(MainActivity.Tithi));
	
		// "-" marks a day without a festival and is shown as empty text. The same convention holds
		// for Amas_Poonam and Ekadashi_CHaturthi below.
		if (map.get(MainActivity.Festival_Hindi).toString().equals("-"))
		{
			txtFestivalName.setText("");
		}
		else
		{
			txtFestivalName.setText(map.get(MainActivity.Festival_Hindi).toString());
		}

		// The festival image is looked up by the English festival name, while the label above
		// shows Festival_Hindi.
		imgFestival.setImageResource(getFestivalImage(map.get(MainActivity.Festival_Egnlish).toString()));

	  // Only the first five characters of the rise and set values are shown, so "06:12:00" appears
	  // as "06:12". A value shorter than five characters throws here. Moon times are shown whole.
	  txtSunRiseTime.setText(map.get(MainActivity.Uday).toString().substring(0, 5));
		txtSunSetTime.setText(map.get(MainActivity.Ast).toString().substring(0, 5));
		txtMoonRiseTime.setText(map.get(MainActivity.Moon_Rise).toString());
		txtMoonSetTime.setText(map.get(MainActivity.Moon_Set).toString());
		if (map.get(MainActivity.Amas_Poonam).toString().equals("-"))
		{
			txtAmasOrPoonam.setText("");
		}
		else
		{
			txtAmasOrPoonam.setText(map.get(MainActivity.Amas_Poonam).toString());
		}

		// Order matters for the background: Amas/Poonam sets it first, Ekadashi/Chaturthi may
		// override it, and the Angarika check below overrides both.
		setImageAmasOrPoonam(map.get(MainActivity.Amas_Poonam_Flag).toString());
		setEkadashiOrChaturthi(map.get(MainActivity.Ekadashi_CHaturthi).toString());
		txtDay.setText(map.get(MainActivity.Day).toString());
		txtDate.setText(map.get(MainActivity.Date).toString());

		if (map.get(MainActivity.Ekadashi_CHaturthi).toString().equals("-"))
		{
			txtEkadashiOrChaturthi.setText("");
		}
		else
		{
			// A marked day shows its CT_Tithi value as the label rather than the
			// Ekadashi_CHaturthi flag itself.
			txtEkadashiOrChaturthi.setText(map.get(MainActivity.CT_Tithi).toString());
		}
		
		txtFestivalComment.setText(map.get(MainActivity.Holiday_Comment).toString());
		
		// Angarika_Flag "1" or "2" replaces the label just set and forces the chaturthi icon and
		// background. Any other value leaves the earlier choices.
		if (map.get(MainActivity.Angarika_Flag).toString().equals("1"))
		{
			txtEkadashiOrChaturthi.setText("Sankashti Chaturthi");
				imgEkadashiOrChaturthi.setImageResource(R.drawable.chathurthi);
				DetailBox.setBackgroundResource(R.drawable.datecellbkg_chaturthi);
		}
		else if (map.get(MainActivity.Angarika_Flag).toString().equals("2"))
		{
			txtEkadashiOrChaturthi.setText("Angarika Sankashti Chaturthi");
			imgEkadashiOrChaturthi.setImageResource(R.drawable.chathurthi);
			DetailBox.setBackgroundResource(R.drawable.datecellbkg_chaturthi);
		}
				
		// Red when the day is "Sunday" or Holiday_Flag is "1", blue otherwise. A Monday holiday is
		// red, and a Sunday is red whatever its flag.
		if (!(map.get(MainActivity.Day).equals("Sunday")) && !(map.get(MainActivity.Holiday_Flag).equals("1")))
		{
			txtDate.setTextColor(Color.BLUE);
			txtDay.setTextColor(Color.BLUE);
		}
		else
		{
			txtDate.setTextColor(Color.RED);
			txtDay.setTextColor(Color.RED);
		}
		
		// The same private preference file backs the note read here and the note saved from the
		// dialog below.
		final SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

		// Notes are stored per day under the value of the No entry. A saved note replaces the
		// holiday comment set just above; with none the comment stays.
		String strNote=pref.getString(map.get(MainActivity.No).toString(), null);

		// An empty saved note is not null, so after saving blank text the comment area stays empty
		// rather than showing the holiday comment.
		if (strNote != null)
			txtFestivalComment.setText(strNote);
   
		// Tapping the note icon opens an input dialog. The interstitial is shown first if it has
		// loaded.
		imgAddNote.setOnClickListener(new View.OnClickListener() {

		public void onClick(View view) {
	       displayInterstitial();
			final SharedPreferences.Editor editor = pref.edit();
			
			AlertDialog.Builder alert = new AlertDialog.Builder(FullDate.this);

			alert.setTitle("Shree Panchang Bengali");
			alert.setMessage("Note");

		// Set an EditText view to get user input 
			final EditText input = new EditText(FullDate.this);
			alert.setView(input);
			
			// Read again on every tap so the dialog starts with the latest saved text, including
			// one saved earlier on this same screen.
			String strNote=pref.getString(map.get(MainActivity.No).toString(), null);
			input.setText(strNote);

      alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int whichButton) {
				String value = input.getText().toString();
				// The entered text, even if empty, overwrites the note for this day's No key.
				// commit writes it synchronously before the comment view is updated.
				editor.putString(map.get(MainActivity.No).toString(), value);
				editor.commit();
				txtFestivalComment.setText(value);

			}
 
		});

		// Cancel leaves both the stored note and the displayed text unchanged.
		alert.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton)
				{
			    // Canceled.
				}
		});
		alert.show();
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

    // Both handled items below come from this menu resource.
    getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The two known items return true after their action. Any other id goes to the superclass.
		switch (item.getItemId())
		{
			case R.id.menu_choghadiya:
				showChoghadiyaCurrentDate();
				break;
			
			case R.id.menu_share:
				shareCurrentDayDetails();
				break;
					
			default:
			  return super.onOptionsItemSelected(item);
		}

		return true;
	}

	/**
	 * Starts the Choghadiya activity with the selected day's Month and Date strings under the same
	 * MainActivity keys.
	 */
	public void showChoghadiyaCurrentDate()
	{
		 displayInterstitial();
		 Intent intent = new Intent(this, Choghadiya.class);
		 intent.putExtra(MainActivity.Month,map.get(MainActivity.Month)
		.toString());
		 intent.putExtra(MainActivity.Date,map.get(MainActivity.Date)
		.toString());
		 startActivity(intent);
	}

	/**
	 * The share text is built by the asynch task. It reads the asset off the UI thread and starts
	 * the send Intent when done.
	 */
	public void shareCurrentDayDetails()
	{
		displayInterstitial();
		new asynch().execute();
	
	}
	
	/**
	 * Maps an English weekday name to a fixed string. Any other input, including different letter
	 * case, returns null. A null argument throws on equals.
	 */
	public String getDayNameinHindi(String value)
	{
		String day = null;
		if (value.equals("Sunday"))
			day = "रविवार";
		else if (value.equals("Monday"))
			day = "सोमवार";
		else if (value.equals("Tuesday"))
			day = "मंगळवार";
		else if (value.equals("Wednesday"))
			day = "\u092c\ufffd?\u0927\u0935\u093e\u0930";
		else if (value.equals("Thursday"))
			day = "\u0917\ufffd?\u0930\ufffd?\u0935\u093e\u0930";
		else if (value.equals("Friday"))
			day = "\u0936\ufffd?\u0915\ufffd?\u0930\u0935\u093e\u0930";
		else if (value.equals("Saturday"))
			day = "शनिवार";
		return day;
	}
	
	/**
	 * Turns a month number given as a string ("1" to "12") into its English name. Anything else,
	 * such as "01" or "13", returns null.
	 */
	public String getMonthName(String value)
    {
        String monthName = null;
        if (value.equals("1"))
            monthName = "January";
        else if (value.equals("2"))
            monthName = "February";
        else if (value.equals("3"))
            monthName = "March";
        else if (value.equals("4"))
            monthName = "April";
        else if (value.equals("5"))
            monthName = "May";
        else if (value.equals("6"))
            monthName = "June";
        else if (value.equals("7"))
            monthName = "July";
        else if (value.equals("8"))
            monthName = "August";
        else if (value.equals("9"))
            monthName = "September";
        else if (value.equals("10"))
            monthName = "October";
        else if (value.equals("11"))
            monthName = "November";
        else if (value.equals("12"))
            monthName = "December";

        return monthName;

    }
	
	/**
	 * "1" sets the full-moon icon and background, and "0" sets the no-moon pair. Any other value
	 * leaves both the image and the box background as they were.
	 */
	public void setImageAmasOrPoonam(String value) 
	{
		if (value.equals("1")) 
		{
			imgAmasOrPoonam.setImageResource(R.drawable.fullmoon);
			DetailBox.setBackgroundResource(R.drawable.datecellbkg_poornima);
			
		} 
		else if (value.equals("0")) 
		{
		imgAmasOrPoonam.setImageResource(R.drawable.nomoon);
		DetailBox.setBackgroundResource(R.drawable.datecellbkg_amavas);
		
		}
		
	}
	
	/**
	 * "1" picks the ekadashi icon and background, and "0" the chaturthi pair. Any other value
	 * clears only the icon and keeps the current background.
	 */
	public void setEkadashiOrChaturthi(String value) 
	{
		if (value.equals("1")) 
		{
			imgEkadashiOrChaturthi.setImageResource(R.drawable.ekadashiicon);
			DetailBox.setBackgroundResource(R.drawable.datecellbkg_ekadashi);
		} 
		else if (value.equals("0")) 
		{
			imgEkadashiOrChaturthi.setImageResource(R.drawable.chathurthi);
			DetailBox.setBackgroundResource(R.drawable.datecellbkg_chaturthi);
		} 
		else 
		{
			imgEkadashiOrChaturthi.setImageResource(0);
		}
	}
	
	/**
	 * Finds a drawable by exact, case-sensitive match on the English festival name, checking
	 * conditions top to bottom so the first match wins. Returns 0 when nothing matches, which the
	 * caller passes straight to setImageResource.
	 */
	public int getFestivalImage(String festival)
	{
		 int imageID = 0;
		 if (festival.equals("2016 Happy New Year"))
     {
  		imageID = R.drawable.new_year;
     }
		 
		 else if (festival.equals("Guru Govind Singh Jayanti"))
     {
  		imageID = R.drawable.guru_govind_singh;
     }
		 
		 else if (festival.equals("Sakat Chauth"))
     {
  		imageID = R.drawable.sakat_chauth;
     }
		 
		 else if (festival.equals("Sankashti Chaturthi"))
     {
  		imageID = R.drawable.ganesh_chaturthi;
     }
		 
		
     else if (festival.equals("Angarika Sankashti Chaturthi"))
       {
    	  imageID = R.drawable.ganesh_chaturthi;
       }
      
		
			else if (festival.equals("Swami Vivekanand Jayanti"))
      {
   		imageID = R.drawable.swami_vivekanand;
      }
		
			else if (festival.equals("Bhogi"))
      {
   		imageID = R.drawable.bhogi;
      }
		
		  else if (festival.equals("Makar Sakranti"))
      {
   		imageID = R.drawable.makarsankranti;
      }
		
			else if (festival.equals("Thiruvalluvar Day"))
      {
   		imageID = R.drawable.thiruvalluvar_day;
      }
		
			else if (festival.equals("Subhas Chandra Bose Jayanti"))
      {
   		imageID = R.drawable.subhashchandra_boss;
      }
      
			else if (festival.equals("Vasant Panchami"))
      {
   		imageID = R.drawable.vasant_panchmi;
      }
		
			else if (festival.equals("Statehood Day"))
      {
   		imageID = R.drawable.statehood_day;
      }
		
			else if (festival.equals("Republic Day"))
      {
   		imageID = R.drawable.republic_day;
      }
		
			 else if (festival.equals("Bhishma Ashtami"))
      {
	        		 imageID = R.drawable.bhishma_ashtami; 
           
      }
		
			else if (festival.equals("Bhishma Ekadasi"))
      {
   		imageID = R.drawable.bhishma_ekadashi;
      }
		
			else if (festival.equals("Magha Purnima"))
      {
   		imageID  = R.drawable.magha_purnima;
      }
		
			else if (festival.equals("Kumbha Sankranti"))
      {
   		imageID = R.drawable.kumbha_sankranti; 
      }
	 
		else if (festival.equals("Valentine's Day"))
    {
 		imageID = R.drawable.valentines_day;
    }
		
		else if (festival.equals("Vijaya Ekadashi"))
    {
 		imageID = R.drawable.vijaya_ekadashi;
    }
	 
    else if (festival.equals("Maha Shivrathri"))
    {
 		  imageID= R.drawable.maha_shivratri; 
    }
	 
		else if (festival.equals("Chhatrapati Shivaji Maharaj Jayanti"))
    {
 		imageID = R.drawable.chhatrapati_shivaji;
    }
	 
		else if (festival.equals("Amalaki Ekadashi"))
    {
 		imageID = R.drawable.amalaki_ekadasi;
    }
	 
		else if (festival.equals("Holika Dahan"))
    {
 		imageID = R.drawable.holika_dahan;
    }
	 
		else if (festival.equals("Rangwali Holi"))
    {
 		imageID = R.drawable.rangavali_holi;
    }
	 
		else if (festival.equals("International Women's Day"))
    {
 		imageID = R.drawable.internation_womens_day;
    }
	 
		else if (festival.equals("Meena Sankranti"))
    {
 		imageID = R.drawable.meena_sankranti;
    }
	 
		
		else if (festival.equals("Papmochani Ekadashi"))
    {
 		imageID = R.drawable.pampochani_ekadashi;
    }
	 
		else if (festival.equals("Papmochani Ekadashi"))
    {
 		imageID = R.drawable.pampochani_ekadashi;
    }
	 
		else if (festival.equals("Surya Grahan"))
    {
 		imageID = R.drawable.surya_grahan;
    }
	 
		else if (festival.equals("Gudi Padwa"))
    {
 		imageID = R.drawable.gudi_padwa;
    }
	 
		else if (festival.equals("Gauri Puja"))
    {
      imageID = R.drawable.gauri_pooja;
    }
	 
		else if (festival.equals("Yamuna Chhath"))
    {
      imageID = R.drawable.yamuna_chhath;
    }
	 
		else if (festival.equals("Rama Navami"))
    {
      imageID = R.drawable.ram_navmi;
    }
	 
		else if (festival.equals("Kamada Ekadashi"))
    {
      imageID = R.drawable.kamda_ekadshi;
    }
	 
		else if (festival.equals("Fool's Day"))
    {
      imageID = R.drawable.april_fools_day;
    }
	 
		else if (festival.equals("Mahavir Jayanti"))
    {
      imageID = R.drawable.mahaveer_jayanti;
    }
	 
		else if (festival.equals("Good Friday"))
    {
      imageID = R.drawable.good_firday;
    }
	 
		else if (festival.equals("Hanuman Jayanthi"))
    {
      imageID = R.drawable.hanuman_jayanti;
    }
	 
		else if (festival.equals("Babu Jagjivan Ram Jayanti"))
    {
      imageID = R.drawable.babu_jagjivan_ram;
    }
	 
		else if (festival.equals("Dr. B.R. Ambedkars Birthday"))
    {
      imageID = R.drawable.ambedkar_jayanti;
    }
	 
		else if (festival.equals("Bengali New Year"))
    {
      imageID = R.drawable.bangali_new_year;
    }
	 
		else if (festival.equals("Chithra Pournami"))
    {
      imageID = R.drawable.chitra_pornima;
    }
	 
	 
		else if (festival.equals("Parashurama Jayanti"))
    {
      imageID = R.drawable.parashurama_jayanti;
    }
	 
		else if (festival.equals("Akshaya Tritiya"))
    {
      imageID = R.drawable.akshay_trithiya;
    }
	 
		else if (festival.equals("Ganga Saptami"))
    {
      imageID = R.drawable.ganga_saptami;
    }
	 
		else if (festival.equals("Sita Navami"))
    {
      imageID = R.drawable.sita_navami;
    }
	 
		else if (festival.equals("Maharashtra Din"))
    {
      imageID = R.drawable.maharashtra_din;
    }
	 
		else if (festival.equals("Mahavir Jayanti"))
    {
      imageID = R.drawable.mahaveer_jayanti;
    }
	 
		else if (festival.equals(" Hazrat Alis Birthday"))
    {
      imageID = R.drawable.hazratali_birthday;
    }
	 
		else if (festival.equals("Buddha Purnima"))
    {
      imageID = R.drawable.buddha_purnima;
    }
	 
	 
		else if (festival.equals("Narada Jayanti"))
    {
      imageID = R.drawable.narada_jayanti;
    }
	 
		else if (festival.equals("Birthday of Rabindra Nath Tagore"))
    {
      imageID = R.drawable.rabindranath_tagore;
    }
	 
		else if (festival.equals("Apara Ekadashi"))
    {
      imageID = R.drawable.apara_ekdashi;
    }
	 
	 
		else if (festival.equals("Vrishabha Sankranti"))
    {
      imageID = R.drawable.vrishabha_sankranti;
    }
	 
		else if (festival.equals("Vat Savitri Vrat"))
    {
      imageID = R.drawable.vat_savitri_vrat;
    }
	 
	 
		else if (festival.equals("Shani Jayanti"))
    {
      imageID = R.drawable.shani_jayanti;
    }
	 
		else if (festival.equals("Maharana Pratap Jayanti"))
    {
      imageID = R.drawable.maharana_pratap;
    }
	 
		else if (festival.equals("Ganga Dussehra"))
    {
      imageID = R.drawable.ganga_dussehra;
    }
	 
	 
		else if (festival.equals("Puri Ratha Yathra"))
    {
      imageID = R.drawable.puri_ratha_yatra;
    }
	 
		else if (festival.equals("Masik Vinayaka Chathurthi"))
    {
      imageID = R.drawable.vinayaka_chaturthi;
    }
	 
		else if (festival.equals("Father's Day"))
    {
      imageID = R.drawable.fathers_day;
    }
	 
		else if (festival.equals("Guru Purnima"))
    {
      imageID = R.drawable.gurupoornima;
    }
	 
		else if (festival.equals("Jumat-ul-Wida"))
    {
      imageID = R.drawable.juma_tul_wida;
    }
	 
		else if (festival.equals("Karka Sankranti"))
    {
      imageID = R.drawable.karka_sankranti;
    }
	 
	 
		else if (festival.equals("Ramadan (Eid al-Fitr)"))
    {
      imageID = R.drawable.ramadan;
    }
	 
		else if (festival.equals("Devshayani Ekadashi"))
    {
      imageID = R.drawable.devshayani_ekadashi;
    }
	 
		else if (festival.equals("Guru Purnima"))
    {
      imageID = R.drawable.gurupoornima;
    }
	 
		else if (festival.equals("Independence Day"))
    {
      imageID = R.drawable.independence_day;
    }
	 
		else if (festival.equals("Ganesh Chathurthi"))
    {
      imageID = R.drawable.ganesh_chaturthi;
    }
	 
		else if (festival.equals("Nag Panchami"))
    {
      imageID = R.drawable.naagpanchami;
    }
	 
		else if (festival.equals("Sheetla Saatam"))
    {
      imageID = R.drawable.shitala_satam;
    }
	 
		else if (festival.equals("First Onam"))
    {
      imageID = R.drawable.first_onam;
    }
	 
		else if (festival.equals("Raksha Bandhan"))
    {
      imageID = R.drawable.raksha_bandhan;
    }
	 
		else if (festival.equals("Kajari Teej"))
    {
      imageID = R.drawable.kajari_teej;
    }
	 
		else if (festival.equals("Krishna Janmashtami"))
    {
      imageID = R.drawable.krishna_janmashtami;
    }
	 
	 
		else if (festival.equals("Aja Ekadashi"))
    {
      imageID = R.drawable.aja_ekadashi;
    }
	 
		else if (festival.equals("Surya Grahan"))
    {
      imageID = R.drawable.surya_grahan;
    }
	 
		else if (festival.equals("Hartalika Teej"))
    {
      imageID = R.drawable.hartalika_treej;
    }
	 
		else if (festival.equals("Ganesh Chaturthi"))
    {
      imageID = R.drawable.ganesh_chaturthi;
    }
	 
		else if (festival.equals("Rishi Panchami"))
    {
      imageID = R.drawable.rishi_panchami;
    }
	 
		else if (festival.equals("Radha Ashtami"))
    {
      imageID = R.drawable.radha_shtami;
    }
	 
		else if (festival.equals("Bakrid (Eid al-Adha)"))
    {
      imageID = R.drawable.bakri_eid;
    }
	 
		else if (festival.equals("Ganesh Visarjan"))
    {
      imageID = R.drawable.ganesh_visarjan;
    }
	 
		else if (festival.equals("Bhadrapada Purnima"))
    {
      imageID = R.drawable.bhadrapad_purnima;
    }
	 
		else if (festival.equals("Gandhi Jayanthi"))
    {
      imageID = R.drawable.gandhi_jayanti;
    }
	 
		else if (festival.equals("Sarva Pitru Amavasya"))
    {
      imageID = R.drawable.sarva_pitru_amavasya;
    }
	 
		else if (festival.equals("Navaratri - Starts"))
    {
      imageID = R.drawable.navratri_start;
    }
	 
		else if (festival.equals("Saraswati Puja"))
    {
      imageID = R.drawable.saraswati_puja;
    }
	 
		else if (festival.equals("Saraswati Avahan"))
    {
      imageID = R.drawable.saraswati_avahan;
    }
	 
		else if (festival.equals("Durgashtami"))
    {
      imageID = R.drawable.durga_ashtami;
    }
	 
		else if (festival.equals("Maha Navami"))
    {
      imageID = R.drawable.maha_navami;
    }
	 
		else if (festival.equals("Dussehra"))
    {
      imageID = R.drawable.dasara;
    }
	 
		else if (festival.equals("Sharad Purnima"))
    {
      imageID = R.drawable.sarad_purnima;
    }
	 
		else if (festival.equals("Maharishi Valmiki Birthday"))
    {
      imageID = R.drawable.maharishi_valmiki;
    }
	 
		else if (festival.equals("Karwa Chauth"))
    {
      imageID = R.drawable.karwa_chauth;
    }
	 
		else if (festival.equals("Ahoi Ashtami"))
    {
      imageID = R.drawable.ahoi_ashtami;
    }
	 
		else if (festival.equals("Rama Ekadashi"))
    {
      imageID = R.drawable.rama_ekadashi;
    }
	 
		else if (festival.equals("Dhan Trayodashi"))
    {
      imageID = R.drawable.dhan_tryodashi;
    }
	 
		else if (festival.equals("Narak Chaturdashi"))
    {
      imageID = R.drawable.narak_chatudashi;
    }
	 
		else if (festival.equals("Lakshmi Poojan"))
    {
      imageID = R.drawable.diwali_lakshami_puja;
    }
	 
		else if (festival.equals("Gowardhan Puja"))
    {
      imageID = R.drawable.gordhan_pooja;
    }
	 
		else if (festival.equals("Bhai Beej"))
    {
      imageID = R.drawable.bhai_dooj;
    }
	 
		else if (festival.equals("Laabh Panchami"))
    {
      imageID = R.drawable.labh_panchmi;
    }
	 
		else if (festival.equals("Chhath Puja"))
    {
      imageID = R.drawable.chhath_puja;
    }
	 
	 
		else if (festival.equals("Kansa Vadh"))
    {
      imageID = R.drawable.kansa_vadh;
    }
	 
		else if (festival.equals("Tulasi Vivah"))
    {
      imageID = R.drawable.tulasi_vivah;
    }
	 
	 
		else if (festival.equals("Guru Nanak Jayanti"))
    {
      imageID = R.drawable.gurunanak_janmadin;
    }
	 
		else if (festival.equals("World AIDS Day"))
    {
      imageID = R.drawable.worlds_aids_day;
    }
	 
		else if (festival.equals("Kalabhairav Jayanti"))
    {
      imageID = R.drawable.kalabhairav_jayanti;
    }
	 
	 
		else if (festival.equals("Masik Vinayaka Chathurthi"))
    {
      imageID = R.drawable.vinayaka_chaturthi;
    }
	 
		else if (festival.equals("Vivah Panchami"))
    {
      imageID = R.drawable.vivah_panchami;
    }
	 
		else if (festival.equals("Dattatreya Jayanti"))
    {
      imageID = R.drawable.datatrey_jayanti;
    }
	 
		else if (festival.equals("Christmas"))
    {
      imageID = R.drawable.christmas;
    }
		// imageID keeps its initial 0 unless one branch above assigned it.
		return imageID;
	}
	
	/**
	 * If the ad has not finished loading, this does nothing and the caller's action goes ahead
	 * without an ad.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) 
		{
		interstitial.show();
		}
	}
	
	
	/**
	 * Background task behind the share action. onPreExecute shows a spinner, doInBackground
	 * collects the day and night choghadiya rows for the selected date, and onPostExecute builds
	 * the text and hands it to the system send chooser.
	 */
	class asynch extends  AsyncTask<String, Void, Void>
	{
		 ProgressDialog progressBar;
		 
		  @Override
	      protected void onPreExecute()
		  {
			// Clears the list received from the Intent. map still refers to the selected day's
			// HashMap taken from it in onCreate, so later reads of map are unaffected.
			boxList.clear();
			progressBar = new ProgressDialog(FullDate.this);
	        // The spinner cannot be dismissed by the user. onPostExecute dismisses it just before
	        // starting the send Intent.
	        progressBar.setCancelable(false);
	        progressBar.setMessage("Please wait...");
	        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progressBar.show();
	        super.onPreExecute();
	      }
		 
		@Override
		 protected Void doInBackground(String... params)
		 {
		AssetManager assetManager = getAssets();
		InputStream inputStream = null;
		
		try
		{
			// If opening fails, the stack trace is printed and inputStream stays null before it
			// goes to the parser.
			inputStream = assetManager.open("Choghadiya_Bengali.json");
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		
		
		JSONParser jParser = new JSONParser();
		JSONObject json = jParser.getJSONFromOffline(inputStream);

		try 
		{
			// Each getString throws JSONException when a field is missing. The single catch below
			// then ends the scan at that row, keeping whatever was stored so far.
			choghadiyaData = json.getJSONArray("data");
			for (int i = 0; i < choghadiyaData.length(); i++) 
			{
				JSONObject c = choghadiyaData.getJSONObject(i);
				// Logs every row in the array, not only the matching ones.
				Log.d("URL", c.toString());

				// Keep the day and night rows of the selected date
				if (c.getString(Date).equals(map.get(MainActivity.Date)) && c.getString(Month).equals(map.get(MainActivity.Month)))
				{
				// Rows are matched on exact string equality, so "5" and "05" differ. If several
				// rows match for the same half, the last one read overwrites the earlier ones.
				if (c.getString(Day_Night).equals("1")) 
				{
				     mapDay.put(No,c.getString(No));
				     mapDay.put(Year,c.getString(Year));
			       mapDay.put(Month,c.getString(Month));
				     mapDay.put(Date,c.getString(Date));
				     mapDay.put(Day,c.getString(Day));
				     mapDay.put(Day_Night,c.getString(Day_Night));
				     mapDay.put(One,c.getString(One));
				     mapDay.put(Two,c.getString(Two));
				     mapDay.put(Three,c.getString(Three));
				     mapDay.put(Four,c.getString(Four));
				     mapDay.put(Five,c.getString(Five));
				     mapDay.put(Six,c.getString(Six));
				     mapDay.put(Seven,c.getString(Seven));
				     mapDay.put(Eight,c.getString(Eight));

				}
				
				if (c.getString(Day_Night).equals("0"))
				{
					mapNight.put(No,c.getString(No));
					mapNight.put(Year,c.getString(Year));
			    mapNight.put(Month,c.getString(Month));
					mapNight.put(Date,c.getString(Date));
					mapNight.put(Day,c.getString(Day));
					mapNight.put(Day_Night,c.getString(Day_Night));
					mapNight.put(One,c.getString(One));
					mapNight.put(Two,c.getString(Two));
					mapNight.put(Three,c.getString(Three));
					mapNight.put(Four,c.getString(Four));
					mapNight.put(Five,c.getString(Five));
					mapNight.put(Six,c.getString(Six));
					mapNight.put(Seven,c.getString(Seven));
					mapNight.put(Eight,c.getString(Eight));

				}
			}
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
			super.onPostExecute(result);
			
			// The festival line uses the Festival_Hindi value, with "-" turned into an empty
			// string as on screen.
			String festival = map.get(MainActivity.Festival_Hindi).toString();

			if (festival.equals("-"))
			{
			 festival = "";
			}

			// Lists the eight day slots and then the eight night slots, one per indented line.
			// This needs at least one matching row of each half: otherwise get returns null and
			// toString throws.
			choghadiyaString = "- Choghadiya     \n > Day \n   " 
			 +mapDay.get(One).toString() + "\n   "
			 +mapDay.get(Two).toString() + "\n   "
			 +mapDay.get(Three).toString() + "\n   "
		   +mapDay.get(Four).toString() + "\n   " 
		   +mapDay.get(Five).toString() + "\n   "
		   +mapDay.get(Six).toString() + "\n   "
			 +mapDay.get(Seven).toString() + "\n   "
			 +mapDay.get(Eight).toString() + "\n"
		   

		  +"\n > Night \n   "
			 +mapNight.get(One).toString() + "\n   "
			 +mapNight.get(Two).toString() + "\n   "
			 +mapNight.get(Three).toString() + "\n   "
			 +mapNight.get(Four).toString()+ "\n   "
			 +mapNight.get(Five).toString() + "\n   "
			 +mapNight.get(Six).toString() + "\n   "
	     +mapNight.get(Seven).toString() + "\n   "
			 +mapNight.get(Eight).toString();

			// The year in this text is fixed. The month comes from getMonthName, and the
			// second line reuses the label built in onCreate.
			textForShare = txtDate.getText().toString() + " "
			
			+ getMonthName(map.get(MainActivity.Month).toString()) +" 2015"
			
			+"\n" + txtMonthPakshTithi.getText().toString() + " (" 
		
			+ map.get(MainActivity.Day).toString() + ")\n\n"
			
			+ "- " + festival + "\n\n"
			
			+ "Sunrise  - " + map.get(MainActivity.Uday) + "\n"
			
			+"Sunset - "+ map.get(MainActivity.Ast) + "\n\n"
			
		+"Moonrise - "+map.get(MainActivity.Moon_Rise) + "\n"
			
			+"Moonset - "+map.get(MainActivity.Moon_Set) + "\n\n"
			
			+choghadiyaString+"\n\n"
			
			+"Shared by" +"\n"
			
			+"Shree Panchang © \n\n"
			
			+"Find us on Playstore :\n"
			+"https://play.google.com/store/apps/details?id=com.talritro.panchang.bengali.calendar.calendar2015";
			
			// The spinner is dismissed only after the text is built. If building it throws, the
			// spinner stays up.
			progressBar.dismiss();
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			// Unlike the on-screen times, the shared sunrise and sunset values are the full
			// strings from map, not the first five characters.
			sendIntent.putExtra(Intent.EXTRA_TEXT, textForShare);
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
	
		}
		
	}
	
}

/*
 * Serves as the app's main menu: it loads two banner ads and one interstitial ad, then wires six
 * icons to open other screens. Each tap builds an Intent carrying one string extra, "Menu" for
 * MainActivity or "value" for YearlyPanchang and FullImageDisplay, and starts that screen. Most
 * taps then call displayInterstitial, which shares the interstitial field that onCreate creates
 * and starts loading. isOnline decides whether the More Apps and Contact Us taps may go ahead.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MenuScreen extends Activity {
	// ImageView
	ImageView imgMenuCalendar;
	ImageView imgMenuChoghadiya;
	ImageView imgMenuMonthlyPanchnag;
	ImageView imgMenuYearlyPanchang;
	ImageView imgMenuMoreApps;
	ImageView imgMenuContactUs;
	/**
	 * Created and set loading in onCreate, then read by displayInterstitial on each tap, so it is
	 * non-null by the time any click listener can run.
	 */
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_screen);

		// Look up the AdView as a resource and load a request.
		AdView adViewTop = (AdView) this.findViewById(R.id.adViewTop);
		AdRequest adRequestTop = new AdRequest.Builder().build();
		adViewTop.loadAd(adRequestTop);

		// Look up the AdView as a resource and load a request.
		AdView adViewBottom = (AdView) this.findViewById(R.id.adViewBottom);
		AdRequest adRequestBottom = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequestBottom);

		// Loading Interstitial AD
		interstitial = new InterstitialAd(MenuScreen.this);
		// The ad unit id comes from a string resource. Loading happens in the background, so taps
		// made soon after the menu opens may find the ad not yet ready.
		interstitial.setAdUnitId(getResources().getString(R.string.interstial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// Menu Icon
		imgMenuCalendar = (ImageView) findViewById(R.id.imgMenuCalendar);
		imgMenuChoghadiya = (ImageView) findViewById(R.id.imgMenuChoghadiya);
		imgMenuMonthlyPanchnag = (ImageView) findViewById(R.id.imgMenuMonthlyPanchang);
		imgMenuYearlyPanchang = (ImageView) findViewById(R.id.imgMenuYearlyPanchang);
		imgMenuContactUs = (ImageView) findViewById(R.id.imgMenuContactUs);
		imgMenuMoreApps = (ImageView) findViewById(R.id.imgMenuMoreApps);

		// clk on calendar
		imgMenuCalendar.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MenuScreen.this, MainActivity.class);
				// Calendar and Choghadiya both open MainActivity; only this "Menu" extra tells
				// that screen which content to show.
				in.putExtra("Menu", "Calendar");
				startActivity(in);
				// The ad is attempted after the next screen is started. If it has not loaded,
				// nothing is shown and navigation is unaffected.
				displayInterstitial();
			}
		});
		// clk on Choghadiya
		imgMenuChoghadiya.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MenuScreen.this, MainActivity.class);
				in.putExtra("Menu", "Choghadiya");
				startActivity(in);
				displayInterstitial();
			}
		});

		// clk on Monthly Panchnag
		imgMenuMonthlyPanchnag.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MenuScreen.this, YearlyPanchang.class);
				// YearlyPanchang takes a URL in "value", so both local asset pages and the web
				// page below open in the same screen.
				in.putExtra("value", "file:///android_asset/monthly/home.html");
				startActivity(in);
				displayInterstitial();
			}
		});
		// clk on Yearly Panchang
		imgMenuYearlyPanchang.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MenuScreen.this, YearlyPanchang.class);
				in.putExtra("value", "file:///android_asset/yearly/yearly_panchang.html");
				startActivity(in);
				displayInterstitial();
			}
		});

		// clk on More App
		imgMenuMoreApps.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// When offline, only the toast is shown: no activity starts and no interstitial is
				// attempted.
				if (isOnline()){
					Intent in = new Intent(MenuScreen.this, YearlyPanchang.class);
					in.putExtra("value", "https://play.google.com/store/apps/developer?id=ExampleDeveloper");
					startActivity(in);
					displayInterstitial();
				}else{
					Toast.makeText(MenuScreen.this, "Network problem.", Toast.LENGTH_LONG).show();
				}
			}
		});
		// clk on Contact Us
				imgMenuContactUs.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						// Here the interstitial is attempted before the connectivity check, so an
						// already loaded ad can show even when the tap then fails with the toast.
						displayInterstitial();
						if (isOnline()){
						Intent in = new Intent(MenuScreen.this, FullImageDisplay.class);
						// FullImageDisplay gets an image name in "value", the same extra key
						// MonthlyPanchnag uses for its month images.
						in.putExtra("value", "contactus.png");
						startActivity(in);
						}else{
							Toast.makeText(MenuScreen.this, "Network problem.", Toast.LENGTH_LONG).show();
						}
					}
				});
	}

	// Check for Internet connection Available
	public boolean isOnline() {

		ConnectivityManager connMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null test must come
		// first to avoid a NullPointerException.
		return (networkInfo != null && networkInfo.isConnected());
	}

	// Invoke displayInterstitial() when you are ready to display an
	// interstitial.
	public void displayInterstitial() {
		// This class requests the interstitial only once, in onCreate, and makes no new request
		// here.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}

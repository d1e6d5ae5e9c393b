/*
 * Shows a grid of twelve month images decoded from the app's assets and makes each image open
 * another screen when tapped. onCreate inflates the layout, looks up the twelve views, fills each
 * through setImageinGrid, and then attaches a click listener to each. Images two to twelve open
 * FullImageDisplay and pass it the same asset name they display. The first image instead opens
 * YearlyPanchang with a local monthly HTML page.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class MonthlyPanchnag extends Activity {
	// images
	ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10,
			img11, img12;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monthly_panchang);
		// Monthly Panchnag Images
		img1 = (ImageView) findViewById(R.id.imgMonthOne);
		img2 = (ImageView) findViewById(R.id.imgMonthTwo);
		img3 = (ImageView) findViewById(R.id.imgMonthThree);
		img4 = (ImageView) findViewById(R.id.imgMonthFour);
		img5 = (ImageView) findViewById(R.id.imgMonthFive);
		img6 = (ImageView) findViewById(R.id.imgMonthSix);
		img7 = (ImageView) findViewById(R.id.imgMonthSeven);
		img8 = (ImageView) findViewById(R.id.imgMonthEight);
		img9 = (ImageView) findViewById(R.id.imgMonthNine);
		img10 = (ImageView) findViewById(R.id.imgMonthTen);
		img11 = (ImageView) findViewById(R.id.imgMonthEleven);
		img12 = (ImageView) findViewById(R.id.imgMonthTwelve);
		// Names are relative to the assets root. If a name has no matching asset, setImageinGrid
		// leaves that view as the layout defined it.
		setImageinGrid("m_01_2015.jpg", img1);
		setImageinGrid("m_02_2015.jpg", img2);
		setImageinGrid("m_03_2015.jpg", img3);
		setImageinGrid("m_04_2015.jpg", img4);
		setImageinGrid("m_05_2015.jpg", img5);
		setImageinGrid("m_06_2015.jpg", img6);
		setImageinGrid("m_07_2015.jpg", img7);
		setImageinGrid("m_08_2015.jpg", img8);
		setImageinGrid("m_09_2015.jpg", img9);
		setImageinGrid("m_10_2015.jpg", img10);
		setImageinGrid("m_11_2015.jpg", img11);
		setImageinGrid("m_12_2015.jpg", img12);

		img1.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Unlike the other eleven images, this one opens YearlyPanchang with a local HTML
				// page rather than a full-size image.
				Intent in = new Intent(MonthlyPanchnag.this, YearlyPanchang.class);
				in.putExtra("value", "file:///android_asset/monthly/home.html");
				startActivity(in);
			}
		});
		img2.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				// The extra must match the name passed to setImageinGrid for the same view (img2
				// uses m_02_2015.jpg in both places), so the full-size screen shows the image that
				// was tapped.
				in.putExtra("value", "m_02_2015.jpg");
				startActivity(in);
			}
		});
		img3.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_03_2015.jpg");
				startActivity(in);
			}
		});
		img4.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_04_2015.jpg");
				startActivity(in);
			}
		});
		img5.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_05_2015.jpg");
				startActivity(in);
			}
		});
		img6.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_06_2015.jpg");
				startActivity(in);
			}
		});
		img7.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_07_2015.jpg");
				startActivity(in);
			}
		});
		img8.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_08_2015.jpg");
				startActivity(in);
			}
		});
		img9.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_09_2015.jpg");
				startActivity(in);
			}
		});
		img10.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_10_2015.jpg");
				startActivity(in);
			}
		});
		img11.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_11_2015.jpg");
				startActivity(in);
			}
		});
		img12.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent in = new Intent(MonthlyPanchnag.this, FullImageDisplay.class);
				in.putExtra("value", "m_12_2015.jpg");
				startActivity(in);
			}
		});
		
		
	}
	
	// set the images in grid
			public void setImageinGrid(String file, ImageView img) {
				// Any IOException is caught and ignored, so a missing or unreadable file simply
				// leaves that view's image unchanged.
				try {
					// AssetManager.open throws IOException when no asset with this name exists.
					final InputStream open = getAssets().open(file);
					// The second argument is only a source name, so passing null does not affect
					// decoding.
					final Drawable d = Drawable.createFromStream(open, null);
					img.setImageDrawable(d);
					// The stream is closed only after decoding has read it and the drawable has
					// been set on the view.
					open.close();
				} catch (final IOException e) {
				}
			}
}

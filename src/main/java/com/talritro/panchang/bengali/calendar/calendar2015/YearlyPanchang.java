package com.talritro.panchang.bengali.calendar.calendar2015;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page named in the "value" extra: a file:///android_asset/ page or a web address.
 */
public class YearlyPanchang extends Activity {

	WebView webPanchang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yearly_panchang);
		webPanchang = (WebView) findViewById(R.id.webPanchang);
		// Loads whatever the caller passes, an asset page or a web address, with no check here.
		webPanchang.loadUrl(getIntent().getStringExtra("value"));
	}
}

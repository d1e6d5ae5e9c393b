/*
 * Robolectric tests of the launcher menu. They check that each icon is visible with a drawable and
 * that both ad views inflate. They also check that each tap starts the expected screen with the
 * expected "value" extra. launch finds the launcher activity through the package manager rather
 * than naming the class, so the manifest's launcher entry is tested as well. The More Apps and
 * Contact Us icons depend on connectivity: with no active network, or a disconnected one, they
 * show a toast and start nothing.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;


import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	/** Starts the manifest's launcher activity, as Android does. */
	static MenuScreen launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Takes the first activity in this package that answers MAIN with the LAUNCHER category.
		// The cast to MenuScreen below fails if that activity is some other class.
		ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// This gives the intent an explicit component, as the system's own launch would.
		launcher.setClassName(context, info.activityInfo.name);
		return (MenuScreen) Robolectric.buildActivity(type, launcher).setup().get();
	}

	@Test
	public void launcherOpensMenuAndCalendarIcon() throws Exception {
		MenuScreen menu = launch();
		int[] icons = { R.id.imgMenuCalendar, R.id.imgMenuChoghadiya, R.id.imgMenuMonthlyPanchang,
				R.id.imgMenuYearlyPanchang, R.id.imgMenuMoreApps, R.id.imgMenuContactUs };
		for (int id : icons) {
			ImageView icon = menu.findViewById(id);
			assertNotNull(icon.getDrawable());
			assertEquals(View.VISIBLE, icon.getVisibility());
		}
		assertTrue(menu.findViewById(R.id.adViewTop) instanceof AdView);
		assertTrue(menu.findViewById(R.id.adViewBottom) instanceof AdView);

		menu.findViewById(R.id.imgMenuCalendar).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The calendar icon opens the grid with "Menu" set to "Calendar", so a tap on a day opens
		// that day's details.
		assertEquals("Calendar", next.getStringExtra("Menu"));
	}

	/** Taps a menu icon, checks the screen it starts and the "value" it hands over, and starts it. */
	static Activity open(MenuScreen menu, int icon, Class<? extends Activity> screen, String value) {
		menu.findViewById(icon).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(value, next.getStringExtra("value"));
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static String loadedPage(Activity page) {
		// Reads back the last URL the shadow WebView was asked to load; no page is actually
		// fetched.
		return shadowOf((WebView) page.findViewById(R.id.webPanchang)).getLastLoadedUrl();
	}

	@Test
	public void panchangIconsLoadTheirPages() throws Exception {
		MenuScreen menu = launch();
		String monthly = "file:///android_asset/monthly/home.html";
		String yearly = "file:///android_asset/yearly/yearly_panchang.html";
		assertEquals(monthly, loadedPage(open(menu, R.id.imgMenuMonthlyPanchang, YearlyPanchang.class, monthly)));
		assertEquals(yearly, loadedPage(open(menu, R.id.imgMenuYearlyPanchang, YearlyPanchang.class, yearly)));
		Context context = RuntimeEnvironment.getApplication();
		context.getAssets().open("monthly/home.html").close();
		context.getAssets().open("yearly/yearly_panchang.html").close();
	}

	@Test
	public void onlineMoreAppsAndContactUs() throws Exception {
		MenuScreen menu = launch();
		String store = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
		// More Apps hands a store address to the same web view screen that shows the panchang
		// pages.
		assertEquals(store, loadedPage(open(menu, R.id.imgMenuMoreApps, YearlyPanchang.class, store)));
		Activity contact = open(menu, R.id.imgMenuContactUs, FullImageDisplay.class, "contactus.png");
		assertNotNull(((ImageView) contact.findViewById(R.id.imageFull)).getDrawable());
	}

	@Test
	public void offlineMoreAppsAndContactUsOpenNothing() throws Exception {
		MenuScreen menu = launch();
		ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);

		// A null active network is one offline case; the disconnected Wi-Fi info below is the
		// other.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		menu.findViewById(R.id.imgMenuMoreApps).performClick();
		assertEquals("Network problem.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).getNextStartedActivity());

		// The earlier toast is cleared so the next check cannot pass on it.
		ShadowToast.reset();
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.DISCONNECTED));
		menu.findViewById(R.id.imgMenuContactUs).performClick();
		assertEquals("Network problem.", ShadowToast.getTextOfLatestToast());
		// With the network down, no activity is started for Contact Us either.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}

package com.talritro.panchang.bengali.calendar.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;


import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	/** Starts the manifest's launcher activity, as Android does. */
	static MenuScreen launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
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
		assertEquals("Calendar", next.getStringExtra("Menu"));
	}
}

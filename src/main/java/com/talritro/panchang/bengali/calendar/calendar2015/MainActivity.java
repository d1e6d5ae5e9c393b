/*
 * Builds the month grid from the bundled Calendar_Bengali.json and starts another screen when a
 * day is tapped. Each element of the asset's "data" array becomes a map of the twenty-one listed
 * fields. The resulting list feeds the grid's adapter. The same list object is read by the click
 * listener, so a position the grid reports indexes straight into it. The "Menu" extra, read once
 * in onCreate, picks which screen a tap starts.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The month grid, one cell per entry of Calendar_Bengali.json. The "Menu" extra decides what a tap
 * on a day opens: "Choghadiya" opens that date's choghadiya, anything else the day's details.
 */
public class MainActivity extends Activity {
	// Keys of a cell's map, named as the fields of the calendar asset
	public static String No = "No", Box = "Box", Month = "Month", Date = "Date", Day = "Day",
			Mahino = "Mahino", Paksh = "Paksh", Tithi = "Tithi", Uday = "Uday", Ast = "Ast",
			Moon_Rise = "Moon_Rise", Moon_Set = "Moon_Set", Amas_Poonam = "Amas_Poonam",
			Amas_Poonam_Flag = "Amas_Poonam_Flag", Ekadashi_CHaturthi = "Ekadashi_CHaturthi",
			CT_Tithi = "CT_Tithi", Angarika_Flag = "Angarika_Flag", Holiday_Flag = "Holiday_Flag",
			Holiday_Comment = "Holiday_Comment", Festival_Hindi = "Festival_Hindi",
			Festival_Egnlish = "Festival_Egnlish";

	GridView gridCalendar;
	/**
	 * Holds one map per cell in asset order, so grid position n is element n of this list.
	 */
	ArrayList<HashMap<String, String>> boxList = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		gridCalendar = (GridView) findViewById(R.id.gridCalendar);
		// A missing extra gives null here, and the null-safe "Choghadiya".equals(menu) below then
		// takes the details branch.
		final String menu = getIntent().getStringExtra("Menu");

		// Every cell must carry all of these keys. getString throws on a missing key, which ends
		// the loop, so only the cells read before it reach the grid.
		String[] keys = { No, Box, Month, Date, Day, Mahino, Paksh, Tithi, Uday, Ast, Moon_Rise,
				Moon_Set, Amas_Poonam, Amas_Poonam_Flag, Ekadashi_CHaturthi, CT_Tithi,
				Angarika_Flag, Holiday_Flag, Holiday_Comment, Festival_Hindi, Festival_Egnlish };
		try {
			JSONObject json = new JSONParser().getJSONFromOffline(getAssets().open(
					"Calendar_Bengali.json"));
			JSONArray cells = json.getJSONArray("data");
			for (int i = 0; i < cells.length(); i++) {
				JSONObject c = cells.getJSONObject(i);
				HashMap<String, String> map = new HashMap<String, String>();
				for (String key : keys) {
					map.put(key, c.getString(key));
				}
				boxList.add(map);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// The adapter gets the screen width in pixels along with the list.
		gridCalendar.setAdapter(new CustomBaseAdapter(this, boxList, displaymetrics.widthPixels));

		gridCalendar.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HashMap<String, String> map = boxList.get(position);
				// A padding cell outside the month opens nothing
				if (map.get(Date).equals("-")) {
					return;
				}
				Intent in;
				if ("Choghadiya".equals(menu)) {
					in = new Intent(MainActivity.this, Choghadiya.class);
					// Only month and date are passed on; the choghadiya screen receives nothing
					// else from this cell.
					in.putExtra(Month, map.get(Month));
					in.putExtra(Date, map.get(Date));
				} else {
					in = new Intent(MainActivity.this, FullDate.class);
					// The whole list goes over with the tapped index, so the next screen receives
					// every cell and not only the tapped one.
					in.putExtra("data", boxList);
					in.putExtra("position", position);
				}
				startActivity(in);
			}
		});
	}
}

/*
 * Builds the cells of a calendar month grid. Each position reads one HashMap of string fields,
 * keyed by MainActivity constants, from the list given to the constructor. getView reuses or
 * inflates a cell and sizes it from the width passed in. It then sets the background, date colour,
 * festival text and up to three corner icons from flag values. Later checks overwrite the
 * background set by earlier ones. getFestivalImage turns an English festival name into a drawable
 * id, and decreaseImage fills arlist with downsampled bitmaps decoded from drawable ids.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomBaseAdapter extends BaseAdapter {

	Context con;
	LayoutInflater inflater;
	Drawable shape;
	/**
	 * The cell and icon sizes are integer fractions of this value, passed straight to
	 * LayoutParams, so it is treated as pixels.
	 */
	int mobileWidth;
	boolean isScrolled;
	ArrayList arrImg;
	/**
	 * Holds one map per grid cell, in display order. getView calls equals on the values for Date,
	 * Day, Holiday_Flag, Festival_Hindi, Ekadashi_CHaturthi, Angarika_Flag and Amas_Poonam_Flag,
	 * so a map without any of these keys throws a NullPointerException.
	 */
	ArrayList<HashMap<String, String>> arrData;

	/**
	 * Untyped list that receives the bitmaps decoded by decreaseImage, appended in the order of
	 * its input ids.
	 */
	private ArrayList arlist;

	/**
	 * The constructor stores the caller's list reference, not a copy. Later changes to that list
	 * show up in getCount and getView, but the adapter itself never signals a data change.
	 */
	public CustomBaseAdapter(Context c,
			ArrayList<HashMap<String, String>> arr, int intMobileWidth) {

		con = c;
		inflater = (LayoutInflater) con
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arrData = arr;
		arlist = new ArrayList();
		this.mobileWidth = intMobileWidth;
	}

	@Override
	public int getCount() {
		return arrData.size();
	}

	/**
	 * Returns no item and id 0 for every position, so cell data is reachable only through arrData.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Uses the view holder pattern. A recycled cell still carries the icons, background and layout
	 * of the date it showed before, so every visual property is set again below before the view is
	 * returned.
	 */
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		handle hndle;
		if (convertView == null) {
			hndle = new handle();
			// Inflating with a null parent drops the layout params of the XML root. That is why
			// the cell size is set in code further down.
			convertView = inflater.inflate(R.layout.gridbox, null);
			hndle.imgLeftBottom = (ImageView) convertView
					.findViewById(R.id.imageView1); // for festival image
			hndle.imgRightTop = (ImageView) convertView
					.findViewById(R.id.imageView3); // for ekadashi / chaturthi
			hndle.imgRightBottom = (ImageView) convertView
					.findViewById(R.id.imageView4); // for poornima amavas image
			hndle.relMain = (RelativeLayout) convertView
					.findViewById(R.id.relmain);
			hndle.txtTop = (TextView) convertView.findViewById(R.id.textView1); // txt festival
			hndle.txtDate = (TextView) convertView.findViewById(R.id.textView2); // txt date

			// Storing the holder in the tag lets recycled views skip the findViewById lookups.
			convertView.setTag(hndle);
		} else {
			hndle = (handle) convertView.getTag();
		}

		// The cell is a seventh of the width wide and a fifth tall, so at 1080 px it is 154 by 216
		// px (1080/7 truncates to 154).
		RelativeLayout.LayoutParams labelLayoutParams = new RelativeLayout.LayoutParams(
				mobileWidth / 7, mobileWidth / 5);
		hndle.relMain.setLayoutParams(labelLayoutParams);
		// This resets the plain background first, because a recycled view may still show an
		// ekadashi, chaturthi, poornima or amavas background.
		hndle.relMain.setBackgroundResource(R.drawable.datecellbkg);

		// Resource id 0 clears each icon, so a cell without flags shows no icon left over from a
		// reused view.
		hndle.imgLeftBottom.setImageResource(0);
		hndle.imgRightTop.setImageResource(0);
		hndle.imgRightBottom.setImageResource(0);

		// Both fonts are read from the app's assets again on every getView call. Only tf_Hindi is
		// applied, to the festival text.
		Typeface tf = Typeface.createFromAsset(con.getAssets(), "K490.TTF");
		Typeface tf_Hindi = Typeface.createFromAsset(con.getAssets(),
				"DroidSansFallback.ttf");
		HashMap<String, String> mymap = arrData.get(pos);

		// A Date of "-" marks a padding cell outside the month. It gets the blank background here,
		// and its date text is emptied further down.
		if (mymap.get(MainActivity.Date).equals("-")) {
			hndle.relMain.setBackgroundResource(R.drawable.datecellbkg_blank);
		}
		// Dates on a Sunday, or with Holiday_Flag "1", are red and all others are blue. The Day
		// match is exact and case-sensitive, so "sunday" stays blue.
		if (mymap.get(MainActivity.Day).equals("Sunday")
				|| mymap.get(MainActivity.Holiday_Flag).equals("1")) {
			hndle.txtDate.setTextColor(Color.RED);
		} else {
			hndle.txtDate.setTextColor(Color.BLUE);
		}
		hndle.txtTop.setTextSize(8);
		hndle.txtTop.setTypeface(tf_Hindi);
		// A Festival_Hindi of "-" means no festival. Otherwise the Hindi text is shown, and the
		// icon is looked up by the separate English name. An unknown name yields 0, which leaves
		// the icon empty.
		if (mymap.get(MainActivity.Festival_Hindi).equals("-")) {
			hndle.txtTop.setText("");
		} else {
			hndle.txtTop.setText(mymap.get(MainActivity.Festival_Hindi));

			hndle.imgLeftBottom.setImageResource(getFestivalImage(mymap
					.get(MainActivity.Festival_Egnlish)));
			// The festival icon is a square a twentieth of the width, for example 54 px at 1080.
			// It is pinned bottom-left with 2 px below and 3 px on the left.
			RelativeLayout.LayoutParams layoutLeftBottom = new RelativeLayout.LayoutParams(
					mobileWidth / 20, mobileWidth / 20);
			layoutLeftBottom.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			layoutLeftBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			layoutLeftBottom.bottomMargin = layoutLeftBottom.bottomMargin + 2;
			layoutLeftBottom.leftMargin = layoutLeftBottom.leftMargin + 3;
			hndle.imgLeftBottom.setLayoutParams(layoutLeftBottom);
		}
		// A value of "1" selects the ekadashi icon and background, and "0" the chaturthi ones. Any
		// other value leaves the top-right corner empty. The icon is a thirtieth of the width
		// square, for example 36 px at 1080, inset 2 px from the top and the right.
		if (mymap.get(MainActivity.Ekadashi_CHaturthi).equals("1")) {
			hndle.imgRightTop.setImageResource(R.drawable.ekadashiicon);
			RelativeLayout.LayoutParams layoutRightTop = new RelativeLayout.LayoutParams(
					mobileWidth / 30, mobileWidth / 30);
			layoutRightTop.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			layoutRightTop.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			layoutRightTop.topMargin = layoutRightTop.topMargin + 2;
			layoutRightTop.rightMargin = layoutRightTop.rightMargin + 2;
			hndle.imgRightTop.setLayoutParams(layoutRightTop);
			hndle.relMain
					.setBackgroundResource(R.drawable.datecellbkg_ekadashi);

		} else if (mymap.get(MainActivity.Ekadashi_CHaturthi).equals("0")) {
			hndle.imgRightTop.setImageResource(R.drawable.chathurthi);
			RelativeLayout.LayoutParams layoutRightTop = new RelativeLayout.LayoutParams(
					mobileWidth / 30, mobileWidth / 30);
			layoutRightTop.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			layoutRightTop.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			layoutRightTop.topMargin = layoutRightTop.topMargin + 2;
			layoutRightTop.rightMargin = layoutRightTop.rightMargin + 2;
			hndle.imgRightTop.setLayoutParams(layoutRightTop);
			hndle.relMain
					.setBackgroundResource(R.drawable.datecellbkg_chaturthi);
		}
		// This runs after the ekadashi and chaturthi check, so for Angarika_Flag "1" or "2" it
		// replaces the top-right icon and background with the chaturthi ones. It also sets the
		// festival icon even when Festival_Hindi is "-", using the same size and 2 px/3 px insets
		// as before.
		if (mymap.get(MainActivity.Angarika_Flag).equals("1")
				|| (mymap.get(MainActivity.Angarika_Flag).equals("2"))) {

			hndle.imgRightTop.setImageResource(R.drawable.chathurthi);
			hndle.imgLeftBottom.setImageResource(getFestivalImage(mymap
					.get(MainActivity.Festival_Egnlish)));
			RelativeLayout.LayoutParams layoutLeftBottom = new RelativeLayout.LayoutParams(
					mobileWidth / 20, mobileWidth / 20);
			layoutLeftBottom.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			layoutLeftBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			layoutLeftBottom.bottomMargin = layoutLeftBottom.bottomMargin + 2;
			layoutLeftBottom.leftMargin = layoutLeftBottom.leftMargin + 3;
			hndle.imgLeftBottom.setLayoutParams(layoutLeftBottom);

			hndle.relMain
					.setBackgroundResource(R.drawable.datecellbkg_chaturthi);
		}
		// This check comes last, so a poornima or amavas background wins over any ekadashi or
		// chaturthi background already set. Its icon is a fortieth of the width square, for
		// example 27 px at 1080, pinned bottom-right.
		if (mymap.get(MainActivity.Amas_Poonam_Flag).equals("1")) {
			hndle.imgRightBottom.setImageResource(R.drawable.fullmoon);

			RelativeLayout.LayoutParams layoutRightBottom = new RelativeLayout.LayoutParams(
					mobileWidth / 40, mobileWidth / 40);
			layoutRightBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			layoutRightBottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			hndle.imgRightBottom.setLayoutParams(layoutRightBottom);
			layoutRightBottom.bottomMargin = layoutRightBottom.bottomMargin + 2;
			layoutRightBottom.rightMargin = layoutRightBottom.rightMargin + 2;
			hndle.relMain
					.setBackgroundResource(R.drawable.datecellbkg_poornima);
		} else if (mymap.get(MainActivity.Amas_Poonam_Flag).equals("0")) {
			hndle.imgRightBottom.setImageResource(R.drawable.nomoon);

			RelativeLayout.LayoutParams layoutRightBottom = new RelativeLayout.LayoutParams(
					mobileWidth / 40, mobileWidth / 40);
			layoutRightBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			layoutRightBottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			layoutRightBottom.bottomMargin = layoutRightBottom.bottomMargin + 3;
			layoutRightBottom.rightMargin = layoutRightBottom.rightMargin + 2;
			hndle.imgRightBottom.setLayoutParams(layoutRightBottom);
			hndle.relMain.setBackgroundResource(R.drawable.datecellbkg_amavas);
		}
		// setTextSize(float) is in scaled pixels, so the date text grows with the user's font
		// scale while the cell size does not.
		hndle.txtDate.setTextSize(25);
		if (mymap.get(MainActivity.Date).equals("-")) {
			hndle.txtDate.setText("");
		} else {
			hndle.txtDate.setText(mymap.get(MainActivity.Date));
		}
		return convertView;
	}

	/**
	 * Decodes each drawable id twice. The bounds-only pass returns no bitmap and only fills in the
	 * options. The second pass uses inSampleSize, so a scaling of 4 yields about a quarter of the
	 * width and height, or a sixteenth of the pixels. Each bitmap is appended to arlist, which
	 * keeps growing across calls.
	 */
	private void decreaseImage(ArrayList<Integer> arrImage, int scaling) {
		for (int res : arrImage) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// First decode with inJustDecodeBounds=true to check dimensions
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(con.getResources(), res, options);
			// Set inSampleSize
			options.inSampleSize = scaling;
			// Decode bitmap with inSampleSize set
			options.inJustDecodeBounds = false;

			Bitmap bit = BitmapFactory.decodeResource(con.getResources(), res,
					options);
			arlist.add(bit);
		}

	}

	// View holder for the grid cell
	public class handle {
		ImageView imgbg, imgLeftBottom, imgRightTop, imgRightBottom;
		TextView txtTop, txtDate;
		RelativeLayout relMain;
	}

	/**
	 * Matches the English name by exact, case- and space-sensitive equals and returns the drawable
	 * of the first match in the chain. For example, "Dussehra" gives R.drawable.dasara, but
	 * "dussehra" gives 0. Several names share one drawable, such as the chaturthi variants, which
	 * all map to ganesh_chaturthi. A null name throws a NullPointerException.
	 */
	public int getFestivalImage(String fetivalName) {
		int imageID = 0;

		if (fetivalName.equals("2016 Happy New Year")) {
			imageID = R.drawable.new_year;
		}
		else if (fetivalName.equals("Guru Govind Singh Jayanti")) {
			imageID = R.drawable.guru_govind_singh;
		} else if (fetivalName.equals("Sakat Chauth")) {
			imageID = R.drawable.sakat_chauth;
		} else if (fetivalName.equals("Sankashti Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (fetivalName.equals("Angarika Sankashti Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (fetivalName.equals("Swami Vivekanand Jayanti")) {
			imageID = R.drawable.swami_vivekanand;
		} else if (fetivalName.equals("Bhogi")) {
			imageID = R.drawable.bhogi;
		} else if (fetivalName.equals("Makar Sakranti")) {
			imageID = R.drawable.makarsankranti;
		} else if (fetivalName.equals("Thiruvalluvar Day")) {
			imageID = R.drawable.thiruvalluvar_day;
		} else if (fetivalName.equals("Subhas Chandra Bose Jayanti")) {
			imageID = R.drawable.subhashchandra_boss;
		} else if (fetivalName.equals("Vasant Panchami")) {
			imageID = R.drawable.vasant_panchmi;
		} else if (fetivalName.equals("Statehood Day")) {
			imageID = R.drawable.statehood_day;
		} else if (fetivalName.equals("Republic Day")) {
			imageID = R.drawable.republic_day;
		} else if (fetivalName.equals("Bhishma Ashtami")) {
			imageID = R.drawable.bhishma_ashtami;
		} else if (fetivalName.equals("Bhishma Ekadasi")) {
			imageID = R.drawable.bhishma_ekadashi;
		} else if (fetivalName.equals("Magha Purnima")) {
			imageID = R.drawable.magha_purnima;
		} else if (fetivalName.equals("Kumbha Sankranti")) {
			imageID = R.drawable.kumbha_sankranti;
		} else if (fetivalName.equals("Valentine's Day")) {
			imageID = R.drawable.valentines_day;
		} else if (fetivalName.equals("Vijaya Ekadashi")) {
			imageID = R.drawable.vijaya_ekadashi;
		} else if (fetivalName.equals("Maha Shivrathri")) {
			imageID = R.drawable.maha_shivratri;
		} else if (fetivalName.equals("Chhatrapati Shivaji Maharaj Jayanti")) {
			imageID = R.drawable.chhatrapati_shivaji;
		} else if (fetivalName.equals("Amalaki Ekadashi")) {
			imageID = R.drawable.amalaki_ekadasi;
		} else if (fetivalName.equals("Holika Dahan")) {
			imageID = R.drawable.holika_dahan;
		} else if (fetivalName.equals("Rangwali Holi")) {
			imageID = R.drawable.rangavali_holi;
		} else if (fetivalName.equals("International Women's Day")) {
			imageID = R.drawable.internation_womens_day;
		} else if (fetivalName.equals("Meena Sankranti")) {
			imageID = R.drawable.meena_sankranti;
		} else if (fetivalName.equals("Papmochani Ekadashi")) {
			imageID = R.drawable.pampochani_ekadashi;
		} else if (fetivalName.equals("Papmochani Ekadashi")) {
			imageID = R.drawable.pampochani_ekadashi;
		} else if (fetivalName.equals("Surya Grahan")) {
			imageID = R.drawable.surya_grahan;
		} else if (fetivalName.equals("Gudi Padwa")) {
			imageID = R.drawable.gudi_padwa;
		} else if (fetivalName.equals("Gauri Puja")) {
			imageID = R.drawable.gauri_pooja;
		} else if (fetivalName.equals("Yamuna Chhath")) {
			imageID = R.drawable.yamuna_chhath;
		} else if (fetivalName.equals("Rama Navami")) {
			imageID = R.drawable.ram_navmi;
		} else if (fetivalName.equals("Kamada Ekadashi")) {
			imageID = R.drawable.kamda_ekadshi;
		} else if (fetivalName.equals("Fool's Day")) {
			imageID = R.drawable.april_fools_day;
		} else if (fetivalName.equals("Mahavir Jayanti")) {
			imageID = R.drawable.mahaveer_jayanti;
		} else if (fetivalName.equals("Good Friday")) {
			imageID = R.drawable.good_firday;
		} else if (fetivalName.equals("Hanuman Jayanthi")) {
			imageID = R.drawable.hanuman_jayanti;
		}

		else if (fetivalName.equals("Babu Jagjivan Ram Jayanti")) {
			imageID = R.drawable.babu_jagjivan_ram;
		}
		

		else if (fetivalName.equals("Dr. B.R. Ambedkars Birthday")) {
			imageID = R.drawable.ambedkar_jayanti;
		} else if (fetivalName.equals("Bengali New Year")) {

			imageID = R.drawable.bangali_new_year;

		} else if (fetivalName.equals("Chithra Pournami")) {
			imageID = R.drawable.chitra_pornima;
		} else if (fetivalName.equals("Parashurama Jayanti")) {
			imageID = R.drawable.parashurama_jayanti;
		} else if (fetivalName.equals("Akshaya Tritiya")) {
			imageID = R.drawable.akshay_trithiya;
		} else if (fetivalName.equals("Ganga Saptami")) {

			imageID = R.drawable.ganga_saptami;

		} else if (fetivalName.equals("Sita Navami")) {

			imageID = R.drawable.sita_navami;
		} else if (fetivalName.equals("Maharashtra Din")) {
			imageID = R.drawable.maharashtra_din;

		} else if (fetivalName.equals("Mahavir Jayanti")) {
			imageID = R.drawable.mahaveer_jayanti;
		} else if (fetivalName.equals(" Hazrat Alis Birthday")) {
			imageID = R.drawable.hazratali_birthday;
		} else if (fetivalName.equals("Buddha Purnima")) {
			imageID = R.drawable.buddha_purnima;
		} else if (fetivalName.equals("Narada Jayanti")) {
			imageID = R.drawable.narada_jayanti;
		} else if (fetivalName.equals("Birthday of Rabindra Nath Tagore")) {
			imageID = R.drawable.rabindranath_tagore;
		} else if (fetivalName.equals("Apara Ekadashi")) {
			imageID = R.drawable.apara_ekdashi;
		} else if (fetivalName.equals("Vrishabha Sankranti")) {
			imageID = R.drawable.vrishabha_sankranti;
		} else if (fetivalName.equals("Vat Savitri Vrat")) {
			imageID = R.drawable.vat_savitri_vrat;
		} else if (fetivalName.equals("Shani Jayanti")) {
			imageID = R.drawable.shani_jayanti;
		} else if (fetivalName.equals("Maharana Pratap Jayanti")) {
			imageID = R.drawable.maharana_pratap;
		} else if (fetivalName.equals("Ganga Dussehra")) {
			imageID = R.drawable.ganga_dussehra;
		} else if (fetivalName.equals("Puri Ratha Yathra")) {
			imageID = R.drawable.puri_ratha_yatra;
		} else if (fetivalName.equals("Masik Vinayaka Chathurthi")) {
			imageID = R.drawable.vinayaka_chaturthi;
		} else if (fetivalName.equals("Father's Day")) {
			imageID = R.drawable.fathers_day;
		} else if (fetivalName.equals("Guru Purnima")) {
			imageID = R.drawable.gurupoornima;
		} else if (fetivalName.equals("Jumat-ul-Wida")) {
			imageID = R.drawable.juma_tul_wida;
		} else if (fetivalName.equals("Karka Sankranti")) {
			imageID = R.drawable.karka_sankranti;
		} else if (fetivalName.equals("Ramadan (Eid al-Fitr)")) {
			imageID = R.drawable.ramadan;
		} else if (fetivalName.equals("Devshayani Ekadashi")) {
			imageID = R.drawable.devshayani_ekadashi;
		} else if (fetivalName.equals("Guru Purnima")) {
			imageID = R.drawable.gurupoornima;
		} else if (fetivalName.equals("Independence Day")) {
			imageID = R.drawable.independence_day;
		} else if (fetivalName.equals("Ganesh Chathurthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (fetivalName.equals("Nag Panchami")) {
			imageID = R.drawable.naagpanchami;
		} else if (fetivalName.equals("Sheetla Saatam")) {
			imageID = R.drawable.shitala_satam;
		} else if (fetivalName.equals("First Onam")) {
			imageID = R.drawable.first_onam;

		} else if (fetivalName.equals("Raksha Bandhan")) {
			imageID = R.drawable.raksha_bandhan;
		} else if (fetivalName.equals("Kajari Teej")) {
			imageID = R.drawable.kajari_teej;
		} else if (fetivalName.equals("Krishna Janmashtami")) {
			imageID = R.drawable.krishna_janmashtami;
		} else if (fetivalName.equals("Aja Ekadashi")) {
			imageID = R.drawable.aja_ekadashi;
		} else if (fetivalName.equals("Surya Grahan")) {
			imageID = R.drawable.surya_grahan;
		} else if (fetivalName.equals("Hartalika Teej")) {
			imageID = R.drawable.hartalika_treej;
		} else if (fetivalName.equals("Ganesh Chaturthi")) {
			imageID = R.drawable.ganesh_chaturthi;
		} else if (fetivalName.equals("Rishi Panchami")) {
			imageID = R.drawable.rishi_panchami;
		} else if (fetivalName.equals("Radha Ashtami")) {
			imageID = R.drawable.radha_shtami;
		} else if (fetivalName.equals("Bakrid (Eid al-Adha)")) {
			imageID = R.drawable.bakri_eid;
		} else if (fetivalName.equals("Ganesh Visarjan")) {
			imageID = R.drawable.ganesh_visarjan;
		} else if (fetivalName.equals("Bhadrapada Purnima")) {
			imageID = R.drawable.bhadrapad_purnima;
		} else if (fetivalName.equals("Gandhi Jayanthi")) {
			imageID = R.drawable.gandhi_jayanti;
		} else if (fetivalName.equals("Sarva Pitru Amavasya")) {
			imageID = R.drawable.sarva_pitru_amavasya;
		} else if (fetivalName.equals("Navaratri - Starts")) {
			imageID = R.drawable.navratri_start;
		} else if (fetivalName.equals("Saraswati Puja")) {
			imageID = R.drawable.saraswati_puja;
		} else if (fetivalName.equals("Saraswati Avahan")) {
			imageID = R.drawable.saraswati_avahan;
		} else if (fetivalName.equals("Durgashtami")) {
			imageID = R.drawable.durga_ashtami;
		} else if (fetivalName.equals("Maha Navami")) {
			imageID = R.drawable.maha_navami;
		} else if (fetivalName.equals("Dussehra")) {
			imageID = R.drawable.dasara;
		} else if (fetivalName.equals("Sharad Purnima")) {
			imageID = R.drawable.sarad_purnima;
		} else if (fetivalName.equals("Maharishi Valmiki Birthday")) {
			imageID = R.drawable.maharishi_valmiki;
		} else if (fetivalName.equals("Karwa Chauth")) {
			imageID = R.drawable.karwa_chauth;
		} else if (fetivalName.equals("Ahoi Ashtami")) {
			imageID = R.drawable.ahoi_ashtami;
		} else if (fetivalName.equals("Rama Ekadashi")) {
			imageID = R.drawable.rama_ekadashi;
		} else if (fetivalName.equals("Dhan Trayodashi")) {
			imageID = R.drawable.dhan_tryodashi;
		} else if (fetivalName.equals("Narak Chaturdashi")) {
			imageID = R.drawable.narak_chatudashi;
		} else if (fetivalName.equals("Lakshmi Poojan")) {
			imageID = R.drawable.diwali_lakshami_puja;
		} else if (fetivalName.equals("Gowardhan Puja")) {
			imageID = R.drawable.gordhan_pooja;
		} else if (fetivalName.equals("Bhai Beej")) {
			imageID = R.drawable.bhai_dooj;
		} else if (fetivalName.equals("Laabh Panchami")) {
			imageID = R.drawable.labh_panchmi;
		} else if (fetivalName.equals("Chhath Puja")) {
			imageID = R.drawable.chhath_puja;
		} else if (fetivalName.equals("Kansa Vadh")) {
			imageID = R.drawable.kansa_vadh;
		} else if (fetivalName.equals("Tulasi Vivah")) {
			imageID = R.drawable.tulasi_vivah;
		} else if (fetivalName.equals("Guru Nanak Jayanti")) {
			imageID = R.drawable.gurunanak_janmadin;
		} else if (fetivalName.equals("World AIDS Day")) {
			imageID = R.drawable.worlds_aids_day;
		} else if (fetivalName.equals("Kalabhairav Jayanti")) {
			imageID = R.drawable.kalabhairav_jayanti;
		} else if (fetivalName.equals("Masik Vinayaka Chathurthi")) {
			imageID = R.drawable.vinayaka_chaturthi;
		} else if (fetivalName.equals("Vivah Panchami")) {
			imageID = R.drawable.vivah_panchami;
		} else if (fetivalName.equals("Dattatreya Jayanti")) {
			imageID = R.drawable.datatrey_jayanti;
		} else if (fetivalName.equals("Christmas")) {
			imageID = R.drawable.christmas;
		}

		// 0 means no match, and getView passes it to setImageResource, which clears the icon
		// instead of failing.
		return imageID;
	}
}

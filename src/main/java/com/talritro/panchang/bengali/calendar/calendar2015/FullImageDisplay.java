/*
 * Shows a single image from the app's assets full screen. The asset path comes from the launching
 * intent's "value" extra. The file is opened, turned into a Drawable and set on the ImageView, and
 * the stream is closed afterwards.
 */
package com.talritro.panchang.bengali.calendar.calendar2015;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class FullImageDisplay extends Activity {

	ImageView imgFullImage;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_imag_display);
		imgFullImage= (ImageView) findViewById(R.id.imageFull);
		
		String imagename	= getIntent().getStringExtra("value");
		
		try {
            // load the image from the assets folder
			InputStream open = getAssets().open(imagename);
			imgFullImage.setImageDrawable(Drawable.createFromStream(open, null)); 
			open.close();
			
            
        }
        catch(IOException ex) {
            // If the asset cannot be opened or read, the activity stays open with an empty image.
            return;
        }
	}

}

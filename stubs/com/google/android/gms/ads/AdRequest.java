// Stand-in for the ad service's request: no ad library is served to this build, and no ad network
// is reached. It carries nothing; AdView and InterstitialAd only take it.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/**
		 * This builder has no setters, unlike the library's Builder.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

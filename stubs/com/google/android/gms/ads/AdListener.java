// Stand-in for the Google Mobile Ads AdListener, which is not served here. Nothing calls it,
// since the stand-in loads no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}

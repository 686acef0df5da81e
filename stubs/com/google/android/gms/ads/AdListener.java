// Stand-in for the ad SDK's listener: with no ad network, no ad loads or closes, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}
}

// Stand-in for Google's ads SDK: it serves no ad.
package com.google.android.gms.ads;

public interface AdListener {

	void onAdLoaded();
}

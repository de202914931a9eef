/*
 * Shows no ad, unlike the real banner view.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view: an empty view that loads no ad and only keeps the
 * listener it is given.
 */
public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public AdListener getAdListener() {
		return adListener;
	}
}

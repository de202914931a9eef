/*
 * Keeps a reference to the list activity for ad callbacks but overrides no AdListener method, so
 * every ad event gets the default empty handling.
 */
package videoplayer.hdvideojm.com.player;

import com.google.android.gms.ads.AdListener;

class AdsListener extends AdListener{
	
	final SubcategoyVideo activity;
	
	AdsListener(SubcategoyVideo activity){
		this.activity = activity;		
	}
    }

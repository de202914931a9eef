/*
 * Closes the properties dialog when its Ok button is pressed.
 */
package videoplayer.hdvideojm.com.player;

import android.content.DialogInterface;

class PropertiesOkListener implements DialogInterface.OnClickListener {
	
	final PropertiesClickListener parent;
	PropertiesOkListener(PropertiesClickListener parent){
	 this.parent =parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		
	}

}

/*
 * Applies the picked screen-size row to the player and stores a matching code from 1 to 4 in
 * screenSize, which ScreenSizeClickListener uses to re-check the row.
 */
package videoplayer.hdvideojm.com.player;

import android.content.DialogInterface;

class ScreenSizeChoiceListener implements DialogInterface.OnClickListener{
	
	final ScreenSizeClickListener  owner;
	final CharSequence[] items;
	
	ScreenSizeChoiceListener(ScreenSizeClickListener owner,CharSequence[] items){
		this.owner = owner;
		this.items = items;
				
	}

	// Identity comparison works here because the items are the same literals passed in by the caller.
	@Override
	public void onClick(DialogInterface dialog, int item) {
		if(items[item]=="25%"){
      	  // The 25% row sets fixed 350 by 350 dimensions directly; the other rows call the view's
      	  // scale methods.
      	  owner.videoView.mediaPlayer.setDimensions(350,350);
     	  dialog.dismiss();
     	 owner.videoView.screenSize = 1;
   }else if(items[item]=="50%"){
    	  owner.videoView.setScale50();
    	  dialog.dismiss();
    	  owner.videoView.screenSize = 2;
   }else if(items[item]=="75%"){
    	   owner.videoView.setScale75();
      	  dialog.dismiss();
      	 owner.videoView.screenSize = 3;
	}else if(items[item]=="100%"){
	    owner.videoView.setScale100();
	    dialog.dismiss();
	    owner.videoView.screenSize = 4;
}
}
}

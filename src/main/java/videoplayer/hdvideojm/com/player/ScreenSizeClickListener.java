/*
 * Opens a single-choice dialog of four scale percentages with the previously chosen row checked.
 */
package videoplayer.hdvideojm.com.player;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

class ScreenSizeClickListener implements View.OnClickListener{
	
	final VideoView videoView;
	ScreenSizeClickListener(VideoView videoView){
		this.videoView = videoView;		
	}

	@Override
	public void onClick(View v) {
		 final CharSequence[] items = {"25%", "50%", "75%", "100%"};      	            
	     AlertDialog.Builder builder = new AlertDialog.Builder(videoView);
	     builder.setTitle("Choose Screen Size");
	     // The same array object goes to the choice listener, so its identity checks match these
	     // literals.
	     builder.setSingleChoiceItems(items, -1, new ScreenSizeChoiceListener(this,items));
	     AlertDialog dialog = builder.create();
	     dialog.show();
	     ListView lv = dialog.getListView();
	     // screenSize holds 1 to 4 for rows 0 to 3, so the row chosen last is screenSize - 1.
	     lv.setItemChecked(videoView.screenSize - 1, true);
	 
	
}
	
	
}

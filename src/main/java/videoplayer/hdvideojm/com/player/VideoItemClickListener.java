/*
 * Starts the player for a tapped list row, passing the row's file path and position and copying
 * the position into AppState.
 */
package videoplayer.hdvideojm.com.player;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
	
	final SubcategoyVideo activity;
	
	VideoItemClickListener(SubcategoyVideo activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		 // If reading the row or starting the activity throws, the exception is caught and nothing
		 // happens.
		 try {
			 Cursor cursor = (Cursor) parent.getItemAtPosition(position);
			String videoFilename = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
			Intent videointent = new Intent(activity, VideoView.class);
			videointent.putExtra("songpostion", position);
			AppState.selectedPosition = position;
			videointent.putExtra("videofilename", videoFilename);
			activity.startActivity(videointent);
			
		 }catch (Exception ex) { 
			 }
			
	        
		
		
	}

}

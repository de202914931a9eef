/*
 * Reads the current video's path from the media cursor and shows its name, folder, size and
 * modification time in a dialog closed only by its Ok button.
 */
package videoplayer.hdvideojm.com.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.provider.MediaStore.Video.Media;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;

class PropertiesClickListener implements View.OnClickListener {
	
	final ProgressMenuClickListener parent;
	final Dialog dialog;
	PropertiesClickListener(ProgressMenuClickListener parent,Dialog dialog){
		this.parent = parent;	
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		parent.videoView.cursor.getColumnNames();
		int fileNameIndex = parent.videoView.cursor.getColumnIndex(Media.DATA);
		// The cursor is moved to the playing position first, so the DATA column read next is the
		// current video's path.
		parent.videoView.cursor.moveToPosition(parent.videoView.position);
		
		final File file = new File(parent.videoView.cursor.getString(fileNameIndex));
		
		String name = file.getName();
		String path = file.getParent();
		// Bytes are divided twice by 1024 to give megabytes, e.g. 5,767,168 bytes gives 5.5;
		// length() returns 0 for a missing file.
		double size = file.length() / 1024.0 / 1024.0;
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		
		AlertDialog.Builder builder = new AlertDialog.Builder(parent.context);
		builder.setTitle("Properties List");
		
		LinearLayout layout = new LinearLayout(parent.context);
		layout.setOrientation(LinearLayout.VERTICAL);
         
		TextView header = new TextView(parent.videoView.getApplicationContext());
	      header.setText("File");
	      header.setTextSize(20);
	      header.setTextColor(Color.parseColor("#f5f5f5"));
	      layout.addView(header);
	      
		TextView txt1 = new TextView(parent.videoView.getApplicationContext());
        // Size is rounded to two places: 3.14159 times 100 rounds to 314, then divides to 3.14.
        txt1.setText("\t\tFile"+"\t\t\t\t\t"+name+"\n\t\tLocation"+"\t\t\t"+path+"\n\t\tSize"+"\t\t\t\t\t"+(Math.round(size*100)/100.0)+" MB"+"\n\t\tDate"+"\t\t\t\t\t"+formatter.format(file.lastModified()));
        txt1.setTextSize(15);
        txt1.setTextColor(Color.parseColor("#f5f5f5"));
	      
	      layout.addView(txt1);
		  // setCancelable(false) means back or an outside tap will not close it; the Ok button
		  // must be used.
		  builder.setView(layout)
        .setCancelable(false)
      .setNegativeButton("Ok",new PropertiesOkListener(this));
		  
	        AlertDialog ab = builder.create();
	        ab.show();
		
	}

}

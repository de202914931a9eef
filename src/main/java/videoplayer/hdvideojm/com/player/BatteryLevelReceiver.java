package videoplayer.hdvideojm.com.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryLevelReceiver extends BroadcastReceiver {
	
	final VideoView videoView;
	
	BatteryLevelReceiver(VideoView videoView){
		this.videoView = videoView;			
	}   
	 
    @Override
    public void onReceive(Context context, Intent intent) {
   	 // The raw level extra is shown as a percentage; a missing extra shows 0%.
   	 int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
   	 videoView.batteryText.setText(String.valueOf(level) + "%");
    }
  };

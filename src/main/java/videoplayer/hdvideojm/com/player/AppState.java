/*
 * Static fields shared by every screen and listener, so each value is whatever was written last
 * from anywhere in the app.
 */
package videoplayer.hdvideojm.com.player;

public class AppState {
	
public static int selectedPosition;	
public static String selectedFile;	
public static String appName ="HD video Player";
public static String currentTitle = "";
public static int playerState = 0;
public static int scaleMode = 0;
public static int defaultSpeed = 1;
public static String currentPath = "";
/**
 * The control listeners set this to 55 when the bars are shown and back to 0 when they are hidden.
 */
public static int controlsLock ;
public static int lastVolume;
public static int lastBrightness ;
public static String durationText;
public static int pausedByUser = 0;

}

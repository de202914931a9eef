/*
 * Formats a millisecond duration as minutes and seconds, adding an hours field only when there is
 * at least one full hour.
 */
package videoplayer.hdvideojm.com.player;

public class TimeFormatter {

public static String formatTime(int duration) {
		
		int minutes;
		int seconds;
		int hours;
		// Each unit is taken from what remains after larger units: 3,725,000 ms gives 1 h, 2 min,
		// 5 s, printed "01:02:05"; 65,000 ms prints "01:05".
		hours = duration / 3600000;
		minutes = (duration - hours * 3600000) / 60000;
		seconds = (duration - hours * 3600000 - minutes * 60000) / 1000;
		if (hours > 0) {
		return String.format("%02d:%02d:%02d", hours, minutes, seconds);
		}
		else {
		return String.format("%02d:%02d", minutes, seconds);
		}
	}
 
}

/*
 * Plain holder exposing only a name through its getter and setter.
 */
package videoplayer.hdvideojm.com.player;

public class VideoInfo {

	  private int count = 0;
	  private String name;
	  private int index = 0;
	  private int flags = 0;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	}

/*
 * A VideoView whose measured size can be fixed through setDimensions. Until both stored sides are
 * positive, it measures like a plain VideoView.
 */
package videoplayer.hdvideojm.com.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player's video surface, which can be set to a given size.
 */
public class ResizableVideoView extends android.widget.VideoView {

	private int width;
	private int height;

	public ResizableVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Makes the view measure at width x height from now on.
	 */
	public void setDimensions(int width, int height) {
		this.width = width;
		this.height = height;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both sides must be positive. The default 0 before any setDimensions call, or a call such
		// as setDimensions(320, 0), falls back to normal measuring.
		if (width > 0 && height > 0) {
			// The fixed size ignores the parent's measure specs entirely, so the parent cannot
			// shrink or stretch it.
			setMeasuredDimension(width, height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}

/*
 * An ImageView that measures normally and then forces its height to its measured width, so a row
 * picture measured 120 wide is also 120 tall.
 */
package videoplayer.hdvideojm.com.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height equals its width.
 */
public class SquarepictureView extends ImageView {

	public SquarepictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// This runs after super.onMeasure, so getMeasuredWidth holds this pass's width. The height
		// spec is ignored.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}

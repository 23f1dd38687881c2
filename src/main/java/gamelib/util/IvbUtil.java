/*
 * Holds unit conversions, decor-view lookup and a small touch-through FrameLayout placed in the
 * activity's upper-left corner. initIvbs creates that view at 25x25 dp with 20 dp left and top
 * margins, then adds it to the decor view after the given delay on the main looper. Its
 * onTouchEvent never consumes touches, so they go on to the views below. When its adPoint is above
 * zero, it first asks GameApi whether to post an interstitial.
 */
package gamelib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import gamelib.GameApi;

public class IvbUtil {

	static Activity mActivity;

	static InVisibleBtn ivbHint;

	public static void initIvbs(Activity a, long delay) {
		mActivity = a;
		ivbHint = new InVisibleBtn(a);
		ivbHint.setLayoutParams(25, 25, Gravity.LEFT,
				new int[] { 20, 20, 0, 0 });
		// Left at -1, so touches only log until adPoint is set above zero.
		ivbHint.adPoint=-1;
		Handler h = new Handler(a.getMainLooper());
		h.postDelayed(new Runnable() {

			@Override
			public void run() {
				IvbUtil.getDecorView(mActivity).addView(ivbHint);
				
			}
		}, delay);
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to nearest for positive values: 25 dp at density 1.5 gives 37.5 + 0.5
		// = 38 px.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int px2dip(Activity context, int pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in the other direction: 50 px at density 1.5 gives 33.3 + 0.5, cast to 33
		// dp.
		return (int) (pxValue / scale + 0.5f);
	}

	public static ViewGroup getDecorView(Activity activity) {
		return (ViewGroup) activity.getWindow().getDecorView();
	}

	static class InVisibleBtn extends FrameLayout {
		private static final String Tag = "InVisibleBtn";

		public int adPoint=-1;

		public InVisibleBtn(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public InVisibleBtn(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
		}

		public InVisibleBtn(Context context) {
			super(context);
		}

		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			Log.e(Tag, "dispatchTouchEvent");
			return super.dispatchTouchEvent(ev);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			Log.e(Tag, "onInterceptTouchEvent");
			return super.onInterceptTouchEvent(ev);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			Log.e(Tag, "onTouchEvent");
			super.onTouchEvent(event);
			if(adPoint>0){
				if(GameApi.rateShowAds(adPoint)){
					GameApi.postShowInter();
				}
			}
			// Returning false leaves the gesture unconsumed, so touches pass on to the views
			// underneath.
			return false;
		}

		public void setLayoutParams(int w, int h, int g, int[] margin) {
			LayoutParams layoutParam = new LayoutParams(
					IvbUtil.dip2px(getContext(), w),
					IvbUtil.dip2px(getContext(), h));
			for (int i = 0; i < 4; i++) {
				// Converts the caller's array in place from dp to px; it must hold at least four
				// values, ordered left, top, right, bottom.
				margin[i] = IvbUtil.dip2px(getContext(), margin[i]);
			}
			layoutParam.gravity = g;
			layoutParam.setMargins(margin[0], margin[1], margin[2], margin[3]);
			setLayoutParams(layoutParam);
			if (!OtherADS.proAdSwitch)
				setBackgroundColor(Color.parseColor("#88888888"));
		}
	}
}

/*
 * Hosts a banner view in its own application-level window over the activity, centered at the top
 * or bottom. The constructor builds and adds that window at once through initParams, so it must
 * run where WindowManager.addView is allowed. showBanner and hideBanner swap the single child of
 * the FrameLayout container, triggerView toggles the whole container, and destroy removes the
 * window.
 */
package gamelib.api.viewutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import gamelib.util.LayoutUtil;

public class BannerHolder {

	Activity mActivity;
	WindowManager windowManager;
	FrameLayout parent;
	WindowManager.LayoutParams params;
	FrameLayout.LayoutParams ban_par;

	private boolean bannerTop;
	/**
	 * initParams reads bannerTop, so the field is assigned before the call.
	 */
	public BannerHolder(Activity a,boolean bannerTop) {
		mActivity = a; this.bannerTop=bannerTop;
		initParams();
	}

	public void showBanner(View banner) {
		Log.e("banner_holder_ads_","showBanner");
		// Clearing first keeps at most one banner in the container.
		parent.removeAllViews();
		parent.addView(banner);
	}

	public void triggerView(boolean hide){
		if(parent!=null)
			if(hide)
				parent.setVisibility(View.GONE);
			else
				parent.setVisibility(View.VISIBLE);
	}

	public FrameLayout getParent() {
		return parent;
	}

	public void hideBanner() {
		parent.removeAllViews();
	}

	public void destroy() {
		// After this the container is still referenced but no longer in any window.
		windowManager.removeView(parent);
	}

	private void initParams() {
		windowManager = (WindowManager) mActivity
				.getSystemService(Context.WINDOW_SERVICE);
		params = new WindowManager.LayoutParams();
		// The window width is the shorter display side, so on a 1920x1080 landscape screen the
		// banner is 1080 px wide and centered.
		int width = windowManager.getDefaultDisplay().getWidth();
		int height = windowManager.getDefaultDisplay().getHeight();
		if (height < width)
			params.width = height;
		else
			params.width = width;
		params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
		params.format = PixelFormat.TRANSPARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.flags = LayoutUtil.windowManagerFlags;
		if(bannerTop)
			params.gravity =  Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		else
			params.gravity =  Gravity.BOTTOM |Gravity.CENTER_HORIZONTAL;
		
		params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		ban_par = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		
		if(bannerTop)
			ban_par.gravity =  Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		else
			ban_par.gravity =  Gravity.BOTTOM |Gravity.CENTER_HORIZONTAL;
		
		// The child copies that width so the container matches the window rather than stretching
		// to MATCH_PARENT.
		ban_par.width = params.width;
		parent = new FrameLayout(mActivity);
		parent.setLayoutParams(ban_par);
		windowManager.addView(parent, params);
	}
}

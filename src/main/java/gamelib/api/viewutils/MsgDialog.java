/*
 * Shows a two-button message overlay by adding an inflated layout straight to the activity's decor
 * view, not a Dialog. Layout and view ids are looked up by name through LayoutUtil. The
 * constructor inflates them and wires both buttons to onClick, which removes the overlay and then
 * tells the MsgDialogListener which button was hit.
 */
package gamelib.api.viewutils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gamelib.util.IvbUtil;
import gamelib.util.LayoutUtil;

public class MsgDialog implements android.view.View.OnClickListener{
	Activity mActivity;
	ViewGroup root;
	View dialogView;

	TextView msg;
	TextView posBtn, negBtn;

	MsgDialogListener mListener;

	boolean cancelOutside;
	
	public MsgDialog(Activity a) {
		cancelOutside = true;
		mActivity = a;root=IvbUtil.getDecorView(mActivity);
		initView();
		posBtn.setOnClickListener(this);
		negBtn.setOnClickListener(this);
	}

	public void setMsg(String s) {
		msg.setText(s);
	}

	public void setOnclickListener(MsgDialogListener l) {
		mListener = l;
	}

	/**
	 * Needs at least two labels, positive first; a null or shorter array leaves both labels
	 * unchanged.
	 */
	public void setOptions(String[] options) {
		if (options == null || options.length < 2)
			return;
		posBtn.setText(options[0]);
		negBtn.setText(options[1]);
	}

	private void initView() {
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		dialogView = inflater.inflate(
				LayoutUtil.getLayoutResourceId(mActivity, "game_lib_msg_dialog_layout"),
				IvbUtil.getDecorView(mActivity), false);
		msg = dialogView.findViewById(LayoutUtil.getIdResourceId(mActivity, "game_lib_from_msg"));
		posBtn = dialogView
				.findViewById(LayoutUtil.getIdResourceId(mActivity, "game_lib_from_yes"));
		negBtn = dialogView.findViewById(LayoutUtil.getIdResourceId(mActivity, "game_lib_from_no"));
	}
	
	public void show(boolean show_neg){
		// Removing first means repeated show calls never add the view twice; if it still has a
		// parent afterwards, that parent is another group and show does nothing.
		dismiss();
		if (dialogView.getParent() != null)
			return;
		if(!show_neg)
			negBtn.setVisibility(View.GONE);
		else
			negBtn.setVisibility(View.VISIBLE);
		root.addView(dialogView);
	}

	public void dismiss() {
		if (dialogView.getParent() != null)
			root.removeView(dialogView);
	}

	@Override
	public void onClick(View v) {
		// The overlay is gone before the callback runs, so a listener may call show again.
		dismiss();
		if(mListener==null)
			return;
		if(v==posBtn)
			mListener.onPosBtnClicked(this);
		else if(v==negBtn)
			mListener.onNegBtnClicked(this);
	}
	
	public interface MsgDialogListener{
		void onPosBtnClicked(MsgDialog dialog);
		void onNegBtnClicked(MsgDialog dialog);
	}
}

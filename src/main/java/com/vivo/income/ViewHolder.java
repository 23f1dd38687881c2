/*
 * A BannerHolder under another name: it adds nothing and passes activity and top straight to the
 * parent constructor.
 */
package com.vivo.income;

import android.app.Activity;

import gamelib.api.viewutils.BannerHolder;

public class ViewHolder extends BannerHolder {
    public ViewHolder(Activity activity, boolean top) {
        super(activity, top);
    }
}

/*
 * Floating icon ad whose position is set to 80 dp on both axes, converted to pixels. After each
 * close it schedules itself to reappear 60 s later.
 */
package vivo.income;

import android.app.Activity;

import com.piao.renyong.logic.AdsType;
import com.vivo.income.AbsFIcon;

import gamelib.GameApi;
import gamelib.util.IvbUtil;

public class FIcon extends AbsFIcon {
    public FIcon(Activity activity, String posId) {
        super(activity, posId);
        posX = IvbUtil.dip2px(activity, 80);
        posY = IvbUtil.dip2px(activity, 80);
    }

    @Override
    public void afterClose(){
        GameApi.postShowAdsWithDelay(AdsType.FIcon,60*1000);
    }
}

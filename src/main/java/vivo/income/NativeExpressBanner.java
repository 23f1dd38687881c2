/*
 * Native express banner that reschedules itself through GameApi after a close or a failed load.
 */
package vivo.income;

import android.app.Activity;

import com.vivo.income.AbsNativeExpressBanner;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import gamelib.GameApi;

public class NativeExpressBanner extends AbsNativeExpressBanner{
    int failed_counter= 0;
    public NativeExpressBanner(Activity activity, String positionId, boolean bannerTop) {
        super(activity, positionId, bannerTop);
    }
    @Override
    protected void afterClosed(){
        long postDelayed=60000;
        // The wait is 60 s when GameApi.getAdsCtr() is 0, otherwise 30 s.
        if(GameApi.getAdsCtr()!=0){
            postDelayed=30000;
        }
        GameApi.postShowBannerWithTimeMillis(postDelayed);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        // A failed load retries the banner after 1 s.
        GameApi.postShowBannerWithTimeMillis(1000);
    }
    @Override
    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
        super.onAdShow(vivoNativeExpressView);
        failed_counter=0;
    }
}

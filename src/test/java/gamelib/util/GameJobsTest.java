/*
 * Robolectric tests that start VivoMainActivity and then step the paused main looper's clock with
 * idle. Each step runs exactly the posted ad work that has fallen due, so the tests pin its timing
 * to the millisecond. Ads are found by walking every window's view tree for a
 * VivoNativeExpressView and telling banner, interstitial and icon apart by layout gravity. Other
 * checks read ShadowLog output and views looked up by resource name.
 */
package gamelib.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.piao.renyong.logic.AdsType;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import gamelib.GameApi;
import gamelib.api.viewutils.BannerHolder;
import gamelib.api.viewutils.MsgDialog;
import vivo.VivoApi;
import vivo.VivoMainActivity;
import vivo.income.InterWrapper;
import vivo.sdk.RoleInfoBean;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    /**
     * BANNER is -1, FrameLayout.LayoutParams' unspecified gravity, which means no gravity is set.
     * INTER matches the centre gravity used for interstitials, and ICON the top-left gravity used
     * by AbsFIcon.
     */
    static final int BANNER = -1, INTER = Gravity.CENTER, ICON = Gravity.LEFT | Gravity.TOP;
    /**
     * Used to call the ad layer directly, alongside the lifecycle calls that start makes.
     */
    final VivoApi api = new VivoApi();

    static Activity start() {
        // setup drives create, start and resume, so onActivityCreate has already run when this
        // returns.
        return Robolectric.buildActivity(VivoMainActivity.class).setup().get();
    }

    static void idle(long ms) {
        // Advances the looper's virtual clock by ms and runs every task due by then; idle(0) runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static View find(Activity a, String id) {
        // Returns null once the view's dialog is gone, which the tests use to check dismissal.
        return a.findViewById(LayoutUtil.getIdResourceId(a, id));
    }

    static boolean logged(String msg) {
        // Matches anywhere in all log lines captured since the last ShadowLog.clear.
        return ShadowLog.getLogs().toString().contains(msg);
    }

    static void close(View ad) {
        ((ViewGroup) ad).getChildAt(1).performClick();
    }

    /** The placeholder ad placed with this gravity, in any window. */
    static View ad(int gravity) {
        // A breadth-first walk over a list that grows while it is read; the roots include dialog
        // and other window views, not just the activity's.
        List<View> views = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            // Returns the first match in walk order, or null after the whole tree is searched.
            if (v instanceof VivoNativeExpressView && ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity == gravity)
                return v;
            for (int j = 0; v instanceof ViewGroup && j < ((ViewGroup) v).getChildCount(); j++)
                views.add(((ViewGroup) v).getChildAt(j));
        }
        return null;
    }

    @Test
    public void startShowsProtocolLoadsAdsAndLaterTheIcon() {
        Activity a = start();
        // No agreement is stored yet, so the consent dialog is up at start.
        assertNotNull(find(a, "game_lib_from_msg"));
        // Runs the zero-delay posts from onActivityCreate: the banner show and the interstitial
        // load.
        idle(0);
        assertTrue(ad(BANNER).isShown());
        assertTrue(api.adApiCanShowAds(AdsType.Inter));
        idle(4900);
        // The icon must still be absent at 4900 ms and appear at exactly 5000 ms.
        assertNull(ad(ICON));
        idle(100);
        assertTrue(ad(ICON).isShown());
    }

    @Test
    public void protocolAgreedIsRememberedAndRefusedEndsTheGame() {
        // Both activities share one preferences store, so an answer in one affects the other and
        // later starts.
        Activity a = start(), b = start();
        find(b, "game_lib_from_no").performClick();
        assertTrue(b.isFinishing());
        // Refusing must finish b without ever initialising the union SDK, whose stub logs initSdk.
        assertFalse(logged("initSdk"));
        find(a, "game_lib_from_yes").performClick();
        assertTrue(logged("initSdk"));
        assertNull(find(a, "game_lib_from_msg"));
        // The agreement has been stored, so a fresh start shows no dialog.
        assertNull(find(start(), "game_lib_from_msg"));
        ShadowLog.clear();
        // Starting the app again with agreement stored now initialises the SDK at once.
        VivoApi.onAppCreate(RuntimeEnvironment.getApplication());
        assertTrue(logged("initSdk"));
    }

    @Test
    public void centreInterstitialHidesBannerUntilClosedThenReloads() {
        start();
        idle(0);
        api.adApiShowCenter();
        idle(0);
        assertTrue(ad(INTER).isShown());
        // The banner is hidden while the centred interstitial is open and shown again on close.
        assertFalse(ad(BANNER).isShown());
        close(ad(INTER));
        assertTrue(ad(BANNER).isShown());
        idle(499);
        // The interstitial reloads exactly 500 ms after the close: not ready at 499, ready at 500.
        assertFalse(api.adApiCanShowAds(AdsType.Inter));
        idle(1);
        assertTrue(api.adApiCanShowAds(AdsType.Inter));
    }

    @Test
    public void failedLoadsRetry() {
        // A null media id makes the stub manager report not initialised, so every load fails.
        VivoAdManager.getInstance().init(null, null);
        start();
        idle(5000);
        assertNull(ad(BANNER));
        // With the id set, the banner is back within 1 s, but the interstitial is ready only
        // between 1 s and 5 s later.
        VivoAdManager.getInstance().init(null, VivoApi.app_ads_id);
        idle(1000);
        assertTrue(ad(BANNER).isShown());
        assertFalse(api.adApiCanShowAds(AdsType.Inter));
        idle(4000);
        assertTrue(api.adApiCanShowAds(AdsType.Inter));
    }

    @Test
    public void closedBannerComesBack() {
        start();
        idle(0);
        close(ad(BANNER));
        // A closed banner returns exactly 30 000 ms after the close.
        idle(29999);
        assertNull(ad(BANNER));
        idle(1);
        assertTrue(ad(BANNER).isShown());
    }

    @Test
    public void floatIconSitsAt80dpComesBackAndGoesWithTheScreen() {
        // The controller is kept so the same activity can be run through pause, stop and destroy
        // at the end.
        ActivityController<VivoMainActivity> c = Robolectric.buildActivity(VivoMainActivity.class).setup();
        idle(5000);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ad(ICON).getLayoutParams();
        assertEquals(IvbUtil.dip2px(c.get(), 80), lp.leftMargin);
        assertEquals(IvbUtil.dip2px(c.get(), 80), lp.topMargin);
        close(ad(ICON));
        // A closed icon returns exactly 60 000 ms after the close.
        idle(59999);
        assertNull(ad(ICON));
        idle(1);
        View icon = ad(ICON);
        c.pause().resume().pause().stop().destroy();
        // Destroying the activity must detach the icon that was shown after the close.
        assertNull(icon.getParent());
    }

    @Test
    public void adPointsShowAtTheirRate() {
        for (int i = 0; i < 1000; i++) {
            // 100 and 0 are the two points with a certain outcome, repeated so that any randomness
            // would show up.
            assertTrue(GameApi.rateShowAds(100));
            assertFalse(GameApi.rateShowAds(0));
        }
    }

    @Test
    public void interWrapperShowsAndPostsItsFollowUps() {
        Activity a = start();
        idle(5000);
        // A real position id, so the load succeeds; showing it must take the icon down.
        InterWrapper w = new InterWrapper(a, "inter");
        w.load();
        w.showAd();
        assertNull(ad(ICON));
        ShadowLog.clear();
        close(ad(INTER));
        // 500 ms after the close a load is requested, 10 s after it the icon returns, and 60 s
        // after it another interstitial is shown.
        idle(500);
        assertTrue(logged("adApiLoadAds"));
        idle(9500);
        assertTrue(ad(ICON).isShown());
        idle(50000);
        assertTrue(ad(INTER).isShown());
        // An empty id makes the stub fail the load; a new load must still be requested within 10
        // s.
        new InterWrapper(a, "").load();
        ShadowLog.clear();
        idle(10000);
        assertTrue(logged("adApiLoadAds"));
    }

    @Test
    public void backAsksAgainAfterCancel() {
        Activity a = start();
        a.onBackPressed();
        // The exit dialog comes from the stub VivoUnionSDK.exit, which shows a non-cancellable
        // AlertDialog.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // After a cancel, a second back press must open a new dialog rather than reuse the
        // dismissed one.
        assertNotSame(d, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void hotSpotAppearsAfterDelayAndTouchShowsInter() {
        Activity a = start();
        idle(0);
        // The hint must be attached to the decor view only once the 1000 ms delay has passed.
        IvbUtil.initIvbs(a, 1000);
        assertNull(IvbUtil.ivbHint.getParent());
        idle(1000);
        assertSame(IvbUtil.getDecorView(a), IvbUtil.ivbHint.getParent());
        assertEquals(0x88888888, ((ColorDrawable) IvbUtil.ivbHint.getBackground()).getColor());
        // adPoint is set to 100 before the touch, and the test then expects a centred
        // interstitial.
        IvbUtil.ivbHint.adPoint = 100;
        IvbUtil.ivbHint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(0);
        assertTrue(ad(INTER).isShown());
    }

    @Test
    public void msgDialogShowsAndReportsTheChoice() {
        Activity a = start();
        // The consent dialog uses the same view ids, so it is dismissed first to make find reach
        // the new dialog.
        find(a, "game_lib_from_yes").performClick();
        MsgDialog d = new MsgDialog(a);
        final String[] clicked = {null};
        d.setMsg("msg");
        d.setOptions(new String[]{"yes", "no"});
        d.setOnclickListener(new MsgDialog.MsgDialogListener() {
            public void onPosBtnClicked(MsgDialog dialog) {
                clicked[0] = "yes";
            }

            public void onNegBtnClicked(MsgDialog dialog) {
                clicked[0] = "no";
            }
        });
        // show(false) must hide the refuse button; show(true) must show it with the second
        // option's text.
        d.show(false);
        assertEquals(View.GONE, find(a, "game_lib_from_no").getVisibility());
        assertTrue(find(a, "game_lib_from_yes").isShown());
        d.show(true);
        assertEquals("msg", ((TextView) find(a, "game_lib_from_msg")).getText().toString());
        assertEquals("no", ((TextView) find(a, "game_lib_from_no")).getText().toString());
        find(a, "game_lib_from_no").performClick();
        assertEquals("no", clicked[0]);
        // The click is reported to the listener and also dismisses the dialog.
        assertNull(find(a, "game_lib_from_msg"));
    }

    @Test
    public void bannerHolderShowsTriggersAndHides() {
        BannerHolder h = new BannerHolder(start(), true);
        View v = new View(RuntimeEnvironment.getApplication());
        h.showBanner(v);
        // showBanner must place the view inside a window root, not merely create it.
        assertTrue(WindowManagerGlobal.getInstance().getWindowViews().contains(v.getParent()));
        h.triggerView(true);
        assertFalse(v.isShown());
        h.triggerView(false);
        assertTrue(v.isShown());
        // hideBanner must detach the view, unlike triggerView, which only hides it.
        h.hideBanner();
        assertNull(v.getParent());
    }

    @Test
    public void roleInfoBeanHoldsItsSevenValues() {
        // Each field must hold a fixed label string, joined here in constructor order.
        RoleInfoBean b = api.getRoleInfoBean();
        assertEquals("用户余额|用户vip等级|用户角色等级|工会|角色ID|角色名|区服信息",
                String.join("|", b.balance, b.vip, b.level, b.party, b.roleId, b.roleName, b.serviceArea));
    }
}

/*
 * Robolectric tests that build MainActivity, call VideoActivity's static init and loadAd, and
 * check window flags, toasts, manifest entries and the message the UnityPlayer stub logs under the
 * Unity tag.
 */
package com.zenbevio.www;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
  /**
   * setup() runs onCreate, so the static activity field is set before init.
   */
  private Activity start() {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    VideoActivity.init();
    return activity;
  }

  private String sent(int id) {
    // Clearing first stops an earlier message from leaking in; null means nothing was sent.
    ShadowLog.clear();
    VideoActivity.loadAd(id);
    return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).findFirst().orElse(null);
  }

  @Test
  public void initTurnsOnHardwareAcceleration() {
    int flags = start().getWindow().getAttributes().flags;
    assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
  }

  @Test
  public void rewardReachesUnityByIdWithToast() {
    start();
    assertEquals("DrivePetrolBar.getFullHP()", sent(0));
    assertEquals("DrivePetrolBar.getFullHp2()", sent(1));
    // Id 7 sends nothing yet still shows the reward toast counted next.
    assertNull(sent(7));
    assertEquals(3, ShadowToast.shownToastCount());
    assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void failedAdShowsToastAndSendsNothing() {
    // The VivoVideoAd stub fails a finishing activity, which takes the failure path.
    start().finish();
    assertNull(sent(0));
    assertEquals("广告加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void manifestDeclaresAndUsesPermissionAndLaunchesMain() throws Exception {
    PackageManager pm = start().getPackageManager();
    // This is the app's generated Manifest class, not android.Manifest, which is not imported.
    String permission = Manifest.permission.KW_SDK_BROADCAST;
    assertNotNull(pm.getPermissionInfo(permission, 0));
    String[] used = pm.getPackageInfo("com.zenbevio.www", PackageManager.GET_PERMISSIONS).requestedPermissions;
    assertTrue(Arrays.asList(used).contains(permission));
    assertEquals(MainActivity.class.getName(), pm.getLaunchIntentForPackage("com.zenbevio.www").getComponent().getClassName());
  }
}

/*
 * Loads and shows rewarded video ads, then passes the reward to Unity. init must run first,
 * because it builds the shared ad parameters that each request reuses. loadAd records a reward ID
 * and, on the UI thread, creates a new ad and starts loading it. The static listener shows the ad
 * once it is cached and, on reward verification, calls success, which picks a Unity message from
 * the stored ID. All state is static and shared, and every call uses MainActivity.activity as its
 * context.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VideoActivity extends Activity {
  private static final String TAG = "test video:";
  /**
   * Stays null until init runs, and each new ad instance is built from it.
   */
  private static VideoAdParams videoAdParams;
  private static VivoVideoAd mVivoVideoAd;

  private static int nID; // 请求视频时传入的ID，决定下发的奖励

  /**
   * 视频广告监听
   */
  private static VideoAdListener mVideoAdListener = new VideoAdListener() {
    @Override
    public void onAdLoad() {
      Log.d(TAG, "onAdLoad");
    }

    /**
     * 广告加载错误
     */
    @Override
    public void onAdFailed(String code) {
      Log.d(TAG, "onAdFailed" + code);
      Toast.makeText(MainActivity.activity,"广告加载失败，请稍后重试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVideoStart() {
      Log.d(TAG, "onVideoStart");
    }

    /**
     * 视频播放完成时调用
     */
    @Override
    public void onVideoCompletion() {
      Log.d(TAG, "onVideoCompletion");
    }

    @Override
    public void onVideoClose(int code) {
      Log.d(TAG, "onVideoClose");
    }

    @Override
    public void onVideoCloseAfterComplete() {
      Log.d(TAG, "onVideoCloseAfterComplete");
    }

    @Override
    public void onVideoError(String code) {
      Log.d(TAG, "onVideoError");
    }

    @Override
    public void onFrequency() {
      Log.d(TAG, "onFrequency");
    }

    @Override
    public void onNetError(String code) {
      Log.d(TAG, "onNetError");
    }

    @Override
    public void onRequestLimit() {
      Log.d(TAG, "onRequestLimit");
    }

    @Override
    public void onVideoCached() {
      // 视频缓存完成可播放时调用
      Log.d(TAG, "onVideoCached");
      // Showing starts as soon as caching finishes, so callers only call loadAd.
      playVideoAd();
    }

    @Override
    public void onRewardVerify() {
      // 激励视频完整播放后发放奖励
      Log.d(TAG, "onRewardVerify");
      // The reward is read from nID when this fires, not when the request was made.
      success();
    }
  };

  /**
   * 初始化
   */
  public static void init() {
    // 开启硬件加速
    MainActivity.activity.getWindow().setFlags
      (WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    // 初始化视频广告参数
    videoAdParams = new VideoAdParams.Builder(
        PayConstants.videoID)
        .build();
  }

  public static void loadAd(int id) {
    // A second call before the reward arrives replaces this ID, so the reward follows the latest
    // call.
    nID = id;
    MainActivity.activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // 调用视频广告加载接口
        requestVideoAd();
      }
    });
  }

  /**
   * 拉取视频广告
   */
  private static void requestVideoAd() {
    // 创建视频广告实例
    mVivoVideoAd = new VivoVideoAd(MainActivity.activity, videoAdParams, mVideoAdListener);
    // 拉取视频广告
    mVivoVideoAd.loadAd();
  }

  private static void playVideoAd() {
    // This is null only if no request has been made yet.
    if (mVivoVideoAd != null) {
      mVivoVideoAd.showAd(MainActivity.activity);
    } else {
      Toast.makeText(MainActivity.activity,"广告加载失败，请稍后重试",Toast.LENGTH_SHORT).show();
    }
  }

  private static void success() {
    // For example, ID 0 sends getFullHP to DrivePetrolBar and ID 1 sends getFullHp2. Any other ID
    // sends nothing, but the success toast below still shows.
    switch (nID) {
      case 0:
        UnityPlayer.UnitySendMessage("DrivePetrolBar","getFullHP","");
        break;
      case 1:
        UnityPlayer.UnitySendMessage("DrivePetrolBar","getFullHp2","");
        break;
    }

    Toast.makeText(MainActivity.activity,"成功下发奖励！",Toast.LENGTH_LONG).show();
  }

}

// Stand-in for the vivo ad service: no server; it fails for a finishing activity, else plays at once.
package com.vivo.mobilead.video;

import android.app.Activity;
import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
  private final Activity activity;
  private final VideoAdListener listener;

  public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  public void loadAd() {
    if (activity.isFinishing()) {
      listener.onAdFailed("activity finishing");
    } else {
      listener.onAdLoad();
      listener.onVideoCached();
    }
  }

  public void showAd(Activity activity) {
    listener.onVideoStart();
    listener.onVideoCompletion();
    listener.onRewardVerify();
    listener.onVideoCloseAfterComplete();
  }
}

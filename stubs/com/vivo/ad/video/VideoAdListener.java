// Stand-in for the vivo ad SDK's rewarded-video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
  void onAdLoad();
  void onAdFailed(String code);
  void onVideoStart();
  void onVideoCompletion();
  void onVideoClose(int code);
  void onVideoCloseAfterComplete();
  void onVideoError(String code);
  void onFrequency();
  void onNetError(String code);
  void onRequestLimit();
  void onVideoCached();
  void onRewardVerify();
}

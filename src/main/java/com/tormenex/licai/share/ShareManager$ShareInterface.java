package com.tormenex.licai.share;

import android.app.Activity;

import com.tencent.mm.sdk.openapi.IWXAPI;

public abstract interface ShareManager$ShareInterface
{
  public abstract void qq();

  public abstract String [] wechat();

  public abstract String [] weibo();

  public abstract String buildTransaction(String type);

  /**
   * Read once by the ShareManager constructor and must be non-null.
   */
  public abstract Activity getActivity();

  /**
   * Fetched on every WeChat share.
   */
  public abstract IWXAPI getApi();
}

package com.tormenex.licai.gesturelock;

/**
 * checkedFail receives the wrong code. onGestureCodeInput receives the raw code when verify mode
 * is off.
 */
public abstract interface GestureDrawline$GestureCallBack
{
  public abstract void checkedFail(String gestureCode);

  public abstract void checkedSuccess();

  public abstract void onGestureCodeInput(String gestureCode);
}

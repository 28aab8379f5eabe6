// Stand-in for the LianLian payment SDK's callback interface (renamed com.zenbevio SDK): the pay
// service of the stand-in never calls back, so it has no members.
package com.zenbevio.android.app;

public interface IRemoteServiceCallback {
}

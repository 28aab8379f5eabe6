// Stand-in for the LianLian payment SDK's pay-service interface (renamed com.zenbevio SDK; a payment
// service is not rebuilt). Only the members the app's MobileSecurePayer path calls; in-process binding.
package com.zenbevio.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPayService extends IInterface {

	String pay(String payLoad) throws RemoteException;

	void registerCallback(IRemoteServiceCallback cb) throws RemoteException;

	void unregisterCallback(IRemoteServiceCallback cb) throws RemoteException;

	abstract class Stub extends Binder implements IPayService {
		static final String DESCRIPTOR = "com.zenbevio.android.app.IPayService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IPayService asInterface(IBinder binder) {
			return binder == null ? null : (IPayService) binder.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}

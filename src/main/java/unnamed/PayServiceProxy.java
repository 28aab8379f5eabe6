/*
 * Client-side Binder proxy for IPayService. Each call packs the interface descriptor and its
 * arguments into a Parcel, sends them over the remote IBinder with a fixed transaction code, and
 * reads back the reply. The codes are test 1, prePay 2, pay 3, registerCallback 4 and
 * unregisterCallback 5; they must match the receiving service's dispatch, or calls reach the wrong
 * method. Flags 0 make each transact a blocking two-way call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.zenbevio.android.app.IPayService;
import com.zenbevio.android.app.IRemoteServiceCallback;

/**
 * 该类通过 IBinder 远程调用IPayService的接口，可通过该接口进行相应的订单支付操作.
 */
public class PayServiceProxy  implements IPayService {
	/**
	 * Supplied by the caller and returned unchanged by asBinder.
	 */
	private IBinder remote;

	public PayServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public String pay(String pay_load) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		String _result;
		try {
			// The descriptor string written first lets the receiving side verify the interface, as
			// in the standard AIDL parcel layout.
			_data.writeInterfaceToken("com.zenbevio.android.app.IPayService");
			_data.writeString(pay_load);
			remote.transact(3, _data, _reply, 0);
			// Rethrows any exception the service wrote into the reply, before the result string is
			// read.
			_reply.readException();
			_result = _reply.readString();
		} finally {
			// Recycling in finally returns both parcels to the pool even when transact or
			// readException throws.
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	@Override
	public String prePay(String pay_load) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		String _result;
		try {
			_data.writeInterfaceToken("com.zenbevio.android.app.IPayService");
			_data.writeString(pay_load);
			remote.transact(2, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readString();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	@Override
	public void registerCallback(IRemoteServiceCallback cb) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.zenbevio.android.app.IPayService");
			// A null callback is sent as a null binder rather than rejected locally.
			_data.writeStrongBinder((cb != null ? cb.asBinder() : null));
			remote.transact(4, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public String test() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		String _result;
		try {
			_data.writeInterfaceToken("com.zenbevio.android.app.IPayService");
			remote.transact(1, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readString();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	@Override
	public void unregisterCallback(IRemoteServiceCallback cb) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.zenbevio.android.app.IPayService");
			_data.writeStrongBinder((cb != null ? cb.asBinder() : null));
			remote.transact(5, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}
}

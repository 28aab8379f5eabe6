/*
 * MStorageEvent whose processEvent casts its arguments to an IOnStorageChange listener and a
 * String key, then passes both to MStorage.a.
 */
package unnamed;

import com.tencent.mm.sdk.storage.MStorage;
import com.tencent.mm.sdk.storage.MStorageEvent;

public class StorageChangeEvent extends MStorageEvent {

	final MStorage storage;

	public StorageChangeEvent(MStorage storage) {
		super();
		this.storage = storage;
	}

	@Override
	protected void processEvent(Object paramObject1, Object paramObject2) {
		// Arguments must arrive in this order; any other types fail with ClassCastException.
		MStorage.IOnStorageChange iOnStorageChange = (MStorage.IOnStorageChange) paramObject1;
		String key = (String) paramObject2;
		MStorage.a(iOnStorageChange, key);
	}

}

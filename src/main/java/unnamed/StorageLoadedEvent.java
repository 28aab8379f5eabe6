/*
 * MStorageEvent whose processEvent casts its first argument to IOnStorageLoaded and passes it to
 * MStorage.a; the second argument is ignored.
 */
package unnamed;

import com.tencent.mm.sdk.storage.MStorage;
import com.tencent.mm.sdk.storage.MStorageEvent;

public class StorageLoadedEvent extends MStorageEvent {

	final MStorage storage;

	public StorageLoadedEvent(MStorage storage) {
		super();
		this.storage = storage;
	}

	@Override
	protected void processEvent(Object paramObject1, Object paramObject2) {
		MStorage.IOnStorageLoaded iOnStorageLoaded = (MStorage.IOnStorageLoaded) paramObject1;
		MStorage.a(iOnStorageLoaded);
	}

}

/*
 * ISetMethod adapter for CursorFieldHelper: each invoke hands its field, target object, cursor and
 * column index unchanged to CursorFieldHelper.d.
 */
package unnamed;

import android.database.Cursor;

import com.tencent.mm.sdk.storage.CursorFieldHelper;

import java.lang.reflect.Field;

public final class CursorFieldLoaderFifth implements CursorFieldHelper.ISetMethod {

	@Override
	public final void invoke(Field field, Object obj, Cursor c, int index) {
		CursorFieldHelper.d(field, obj, c, index);
	}
}

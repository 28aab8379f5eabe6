/*
 * IGetMethod adapter for CursorFieldHelper: each invoke hands its field, object and ContentValues
 * unchanged to CursorFieldHelper.h.
 */
package unnamed;

import android.content.ContentValues;

import com.tencent.mm.sdk.storage.CursorFieldHelper;

import java.lang.reflect.Field;

public final class ContentValuesFieldWriter implements CursorFieldHelper.IGetMethod {

	@Override
	public final void invoke(Field field, Object o, ContentValues contentValues) {
		CursorFieldHelper.h(field, o, contentValues);
	}
}

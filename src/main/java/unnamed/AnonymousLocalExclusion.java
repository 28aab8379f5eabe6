/*
 * Gson exclusion strategy that skips anonymous and local classes, and any field whose declared
 * type is one, while always letting enum types through.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class AnonymousLocalExclusion implements ExclusionStrategy {
    public boolean shouldSkipField(FieldAttributes attributes) {
        return isAnonymousOrLocal(attributes.getDeclaredClass());
    }

    public boolean shouldSkipClass(Class<?> clazz) {
        return isAnonymousOrLocal(clazz);
    }

    /**
     * Enums are tested first because an enum constant with a body is compiled as an anonymous
     * subclass. Without that test, such constants would be skipped.
     */
    private boolean isAnonymousOrLocal(Class<?> clazz) {
        return (!Enum.class.isAssignableFrom(clazz))
                && ((clazz.isAnonymousClass()) || (clazz
                .isLocalClass()));
    }
}

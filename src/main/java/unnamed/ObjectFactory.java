/*
 * Creates instances through each class's declared no-argument constructor, made accessible, and
 * caches that constructor per class. Classes without one are cached under a marker, so the lookup
 * is not repeated and newInstance returns null for them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

final class ObjectFactory {

  // Stored in the cache for types that have no usable no-arg constructor.
  private static final Constructor<DefaultInstance> noConstructorMarker = lookupDefaultConstructor();

  private final Cache<Class<?>, Constructor<?>> constructorCache;

  public ObjectFactory() {
    // The default cache size is 200 entries.
    this(200);
  }

  public ObjectFactory(int cacheSize) {
    this.constructorCache = new LruCacheImpl<Class<?>, Constructor<?>>(cacheSize);
  }

  private static final Constructor<DefaultInstance> lookupDefaultConstructor() {
    Constructor<DefaultInstance> cmp = null;
    try {
      cmp = getAccessibleConstructor(DefaultInstance.class);
    } catch (Exception ex) {
      // nothing to do
    }
    return cmp;
  }

  public <T> T newInstance(Class<T> type) throws IllegalAccessException, InstantiationException, InvocationTargetException {
    Constructor<T> constructor = getCachedConstructor(type);
    // Exceptions thrown by the constructor itself come back wrapped in InvocationTargetException.
    return constructor != null ? constructor.newInstance() : null;
  }

  private <T> Constructor<T> getCachedConstructor(Class<T> type) {
    @SuppressWarnings("unchecked")
    Constructor<T> constructor = (Constructor<T>) constructorCache.get(type);

    if (constructor != null) {
      // The check is by identity. The marker is DefaultInstance's constructor, so finding it means
      // an earlier lookup failed.
      if (constructor == noConstructorMarker) {
        return null;
      }
    } else {
      constructor = getAccessibleConstructor(type);

      if (constructor != null) {
        constructorCache.put(type, constructor);
      } else {
        constructorCache.put(type, noConstructorMarker);
      }
    }

    return constructor;
  }

  private static <T> Constructor<T> getAccessibleConstructor(Class<T> type) {
    Constructor<T> constructor;

    try {
      // getDeclaredConstructor also finds private constructors, and setAccessible lets newInstance
      // call them. Any exception here, such as a missing constructor, yields null.
      constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
    } catch (Exception ex) {
      return null;
    }

    return constructor;
  }
}

/*
 * Gson base for map adapters that implements both JsonDeserializer and JsonSerializer for Map
 * types. Its two helpers let subclasses serialize values and create map instances through Gson's
 * default contexts.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

abstract class MapTypeAdapter implements JsonDeserializer<Map<?, ?>>,
        JsonSerializer<Map<?, ?>> {

    protected static final JsonElement serializeValue(
            JsonSerializationContext jsonSerializationContext, Object value, Type valueType) {
        // The context is cast to DefaultJsonSerializationContext, so any other context type throws
        // ClassCastException; false is passed as the third serialize argument.
        return ((DefaultJsonSerializationContext) jsonSerializationContext).serialize(value, valueType, false);
    }

    protected static final Map<Object, Object> deserializeValue(Type valueType,
            JsonDeserializationContext jsonDeserializationContext) {
        // This builds a new instance of valueType through the context's object constructor and
        // reads no JSON.
        return (Map) ((DefaultJsonDeserializationContext) jsonDeserializationContext).getObjectConstructor().construct(valueType);
    }
}

/*
 * Gson serializer and deserializer that writes any enum constant as its name() string and reads it
 * back with Enum.valueOf on the requested type. The two interface methods only forward to
 * serializeEnum and deserializeEnum.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

final class EnumGsonAdapter<T extends Enum<T>> implements JsonDeserializer<T>, JsonSerializer<T>
{
  @Override
  public T deserialize(JsonElement paramJsonElement, Type paramType, JsonDeserializationContext paramJsonDeserializationContext)
  {
    return deserializeEnum(paramJsonElement, paramType, paramJsonDeserializationContext);
  }

  @Override
  public JsonElement serialize(T paramT, Type paramType, JsonSerializationContext paramJsonSerializationContext)
  {
    return serializeEnum(paramT, paramType, paramJsonSerializationContext);
  }

  public JsonElement serializeEnum(T paramT, Type paramType, JsonSerializationContext paramJsonSerializationContext)
  {
    // For example, a constant RED becomes the JSON string "RED".
    return new JsonPrimitive(paramT.name());
  }

  public T deserializeEnum(JsonElement paramJsonElement, Type paramType, JsonDeserializationContext paramJsonDeserializationContext)
  {
    // paramType must be the enum class itself. A string that matches no constant makes valueOf
    // throw IllegalArgumentException, and a non-string element may fail in getAsString.
    return (T) Enum.valueOf((Class)paramType, paramJsonElement.getAsString());
  }

  @Override
  public String toString()
  {
    return EnumGsonAdapter.class.getSimpleName();
  }
}

/*
 * Gson adapter that writes an InetAddress as its textual IP address and reads one back with
 * InetAddress.getByName.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * 序列化和反序列化ip的类型
 */
final class InetAddressTypeAdapter implements JsonDeserializer<InetAddress>,
		JsonSerializer<InetAddress> {

	@Override
	public JsonElement serialize(final InetAddress src, final Type typeOfSrc,
			final JsonSerializationContext context) {
		return new JsonPrimitive(src.getHostAddress());
	}

	@Override
	public InetAddress deserialize(final JsonElement json, final Type typeOfT,
			final JsonDeserializationContext context)
			throws JsonParseException {
		try {
			// getByName parses a literal IP directly but may perform a DNS lookup for a host name.
			// If a name cannot be resolved, its UnknownHostException is rethrown as
			// JsonParseException.
			return InetAddress.getByName(json.getAsString());
		} catch (final UnknownHostException e) {
			throw new JsonParseException(e);
		}
	}
}

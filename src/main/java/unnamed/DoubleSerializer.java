/*
 * Gson calls serialize for each Double it writes, and the value comes out as a plain JSON number.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes Double values, rejecting NaN and infinite values unless special double values are allowed.
 *
 */
final class DoubleSerializer implements JsonSerializer<Double> {

    private final boolean allowSpecialDoubles;

    DoubleSerializer(boolean allowSpecialDoubles) {
        this.allowSpecialDoubles = allowSpecialDoubles;
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        // JSON has no literal for NaN or infinity, so with the flag off such values fail here
        // instead of producing output. For example, 1.0/0 throws, while 1.5 is written as 1.5.
        if (!allowSpecialDoubles && (Double.isNaN(src) || Double.isInfinite(src))) {
            throw new IllegalArgumentException(src
                    + " is not a valid double value as per JSON specification. To override this"
                    + " behavior, use GsonBuilder.serializeSpecialDoubleValues() method.");
        }
        return new JsonPrimitive(src);
    }
}

/*
 * Gson adapter that writes java.util.Date values as text with displayFormat. It reads text back by
 * trying localFormat, then displayFormat, then a fixed UTC ISO pattern, in that order. The parsed
 * instant is then converted to the requested type: java.util.Date, java.sql.Timestamp or
 * java.sql.Date. Every use of the three formatters holds the lock on localFormat, because
 * java.text.DateFormat instances are not thread-safe and one adapter may serve several threads.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 序列化和反序列化时间的类型
 */
public final class DateAdapter implements JsonDeserializer<java.util.Date>,
		JsonSerializer<java.util.Date> {

	/**
	 * In the public constructors, displayFormat uses Locale.US and localFormat the device default
	 * locale, with the same pattern or styles.
	 */
	private final DateFormat displayFormat, isoFormat, localFormat;

	/**
	 * Defaults to MEDIUM date and MEDIUM time styles.
	 */
	DateAdapter() {
		this(DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
				DateFormat.MEDIUM, Locale.US), DateFormat.getDateTimeInstance(
				DateFormat.MEDIUM, DateFormat.MEDIUM));
	}

	public DateAdapter(final String pattern) {
		this(new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat(
				pattern));
	}

	public DateAdapter(final int dateStyle, final int timeStyle) {
		this(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US),
				DateFormat.getDateTimeInstance(dateStyle, timeStyle));
	}

	DateAdapter(final DateFormat displayFormat, final DateFormat localFormat) {
		this.displayFormat = displayFormat;
		this.localFormat = localFormat;
		// Built fresh for each adapter and pinned to UTC, so a string with the trailing literal Z
		// is read as UTC whatever the device time zone.
		isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	@Override
	public JsonElement serialize(final java.util.Date src,
			final Type typeOfSrc, final JsonSerializationContext context) {
		// Locks localFormat even though it formats with displayFormat, so serialize and parseDate
		// share one lock for all formatters.
		synchronized (localFormat) {
			final String dateFormatAsString = displayFormat.format(src);
			return new JsonPrimitive(dateFormatAsString);
		}
	}

	@Override
	public java.util.Date deserialize(final JsonElement json,
			final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		if (!(json instanceof JsonPrimitive)) { throw new JsonParseException(
				"The date should be a string value"); }

		java.util.Date date = parseDate(json);
		// Types are matched by identity, so any other requested type, including subclasses, fails
		// with IllegalArgumentException rather than JsonParseException.
		if (typeOfT == java.util.Date.class) {
			return date;
		} else if (typeOfT == Timestamp.class) {
			return new Timestamp(date.getTime());
		} else if (typeOfT == java.sql.Date.class) {
			return new java.sql.Date(date.getTime());
		} else {
			throw new IllegalArgumentException(getClass() + " cannot deserialize to " + typeOfT);
		}
	}

	private java.util.Date parseDate(final JsonElement json) {
		synchronized (localFormat) {
			java.util.Date date;
			try {
				// An error surfaces only when all three parsers fail, as a JsonSyntaxException
				// carrying the raw string and the ISO parse failure.
				date = localFormat.parse(json.getAsString());
			} catch (final ParseException ignored) {
				try {
					date = displayFormat.parse(json.getAsString());
				} catch (final ParseException ignored2) {
					try {
						date = isoFormat.parse(json.getAsString());
					} catch (final ParseException e) {
						throw new JsonSyntaxException(json.getAsString(), e);
					}
				}
			}
			return date;
		}
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(DateAdapter.class.getSimpleName());
		sb.append('(').append(localFormat.getClass().getSimpleName())
				.append(')');
		return sb.toString();
	}
}

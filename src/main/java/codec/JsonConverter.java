package codec;

import json.JsonDeserializer;
import json.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Declared abstract so it cannot be instantiated; callers use its static methods directly.
 */
public abstract class JsonConverter
{
	/**
	 * Reflection failures while reading fields reach the caller as IllegalAccessException.
	 */
	public static String toJson(Object value) throws IllegalAccessException
	{
		return JsonSerializer.serialize(value);
	}
	
	/**
	 * Taking a reflect Type lets callers pass parameterized types, not just plain classes.
	 */
	public static final Object fromJson(String json, Type type)
			throws IllegalAccessException, InstantiationException
	{
		return JsonDeserializer.deserialize(json,type);
	}
}

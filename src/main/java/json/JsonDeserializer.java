/*
 * Turns JSON text into a value of a requested reflective Type: deserialize parses exactly one
 * value, then convert recurses through it and chooses by target class among text, enum constant,
 * narrowed number, array, collection, map, or an object built by its no-arg constructor with
 * fields set by name.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads JSON text into the given type: plain classes through their no-arg constructor with
 * fields set by name, collections and maps by their type arguments, arrays.
 */
public class JsonDeserializer
{
	public static Object deserialize(String json, Type type) throws IllegalAccessException, InstantiationException
	{
		JSONTokener tokener = new JSONTokener(json);
		Object value;
		try
		{
			value = tokener.nextValue();
			// nextClean returns 0 only at the end of input, so trailing text like the 2 in [1] 2
			// is rejected.
			if (tokener.nextClean() != 0) throw tokener.syntaxError("Unexpected text after the value");
		}
		catch (JSONException e)
		{
			throw new IllegalArgumentException("Malformed JSON: " + e.getMessage(), e);
		}
		return convert(value, type);
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object convert(Object value, Type type) throws IllegalAccessException, InstantiationException
	{
		Class<?> raw = rawClass(type);
		// A JSON null gives null whatever the target type.
		if (value == JSONObject.NULL) return null;
		if (raw == String.class) return value.toString();
		// Matched by constant name; Enum.valueOf throws for an unknown one.
		if (raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, value.toString());
		if (value instanceof Number)
		{
			Number number = (Number) value;
			// Numbers narrow to the target type; for other targets, such as Object, the parsed
			// Number is kept.
			if (raw == int.class || raw == Integer.class) return number.intValue();
			if (raw == long.class || raw == Long.class) return number.longValue();
			if (raw == double.class || raw == Double.class) return number.doubleValue();
			if (raw == float.class || raw == Float.class) return number.floatValue();
			if (raw == short.class || raw == Short.class) return number.shortValue();
			if (raw == byte.class || raw == Byte.class) return number.byteValue();
			return number;
		}
		if (value instanceof JSONArray)
		{
			JSONArray array = (JSONArray) value;
			Type element = raw.isArray() ? raw.getComponentType() : typeArgument(type, 0);
			// Arrays take the JSON length; concrete collection classes use their no-arg
			// constructor; interfaces and Object get a LinkedHashSet for a Set, else an ArrayList.
			Object result = raw.isArray() ? Array.newInstance(raw.getComponentType(), array.length())
					: !raw.isInterface() && raw != Object.class ? newInstance(raw)
					: Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
			for (int i = 0; i < array.length(); i++)
			{
				Object item = convert(array.opt(i), element);
				if (raw.isArray()) Array.set(result, i, item);
				else ((Collection<Object>) result).add(item);
			}
			return result;
		}
		if (value instanceof JSONObject)
		{
			JSONObject object = (JSONObject) value;
			boolean isMap = raw == Object.class || Map.class.isAssignableFrom(raw);
			// A LinkedHashMap keeps the JSON key order for interface or Object targets.
			Object result = isMap && raw.isInterface() || raw == Object.class ? new LinkedHashMap<>() : newInstance(raw);
			// fields(Object.class) is empty, so maps take keys only through put.
			List<Field> fields = JsonSerializer.fields(isMap ? Object.class : raw);
			for (Iterator<String> keys = object.keys(); keys.hasNext(); )
			{
				String key = keys.next();
				// Values convert to the second type argument, e.g. Long for Map<String, Long>.
				if (isMap) ((Map<String, Object>) result).put(key, convert(object.opt(key), typeArgument(type, 1)));
				// A key with no field is skipped.
				for (Field field : fields)
				{
					// Each field with the key's name is set, so a same-named field in a superclass
					// gets the value too.
					if (field.getName().equals(key)) field.set(result, convert(object.opt(key), field.getGenericType()));
				}
			}
			return result;
		}
		// Booleans and other parsed values pass through unchanged.
		return value;
	}
	
	private static Class<?> rawClass(Type type)
	{
		if (type instanceof Class) return (Class<?>) type;
		if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
		return Object.class;
	}
	
	/** The type argument at index, or Object when the type gives none. */
	private static Type typeArgument(Type type, int index)
	{
		return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
	}
	
	private static Object newInstance(Class<?> type) throws IllegalAccessException, InstantiationException
	{
		try
		{
			// setAccessible reaches private and package-private constructors, such as those of
			// nested test classes.
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw (InstantiationException) new InstantiationException(type.getName() + " has no usable no-arg constructor").initCause(e);
		}
	}
}

/*
 * Builds JSON text recursively: scalars and enums become literals, maps and collections become
 * objects and arrays, arrays are copied into a list first, and any other object is written field
 * by field through fields, which JsonDeserializer also uses.
 */
package json;

import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Writes a value as JSON text; any other object by its fields.
 */
public class JsonSerializer
{
	public static String serialize(Object value) throws IllegalAccessException
	{
		if (value == null) return "null";
		// quote adds escapes, so an id such as s"1 stays valid JSON.
		if (value instanceof CharSequence || value instanceof Character) return JSONObject.quote(value.toString());
		if (value instanceof Number || value instanceof Boolean) return value.toString();
		// Written by name, which Enum.valueOf reads back.
		if (value instanceof Enum) return JSONObject.quote(((Enum<?>) value).name());
		List<String> members = new ArrayList<>();
		if (value instanceof Map)
		{
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
			{
				// Keys go through String.valueOf, so a null key becomes the text null.
				members.add(JSONObject.quote(String.valueOf(entry.getKey())) + ":" + serialize(entry.getValue()));
			}
			return "{" + String.join(",", members) + "}";
		}
		if (value.getClass().isArray())
		{
			List<Object> items = new ArrayList<>();
			for (int i = 0; i < Array.getLength(value); i++) items.add(Array.get(value, i));
			value = items;
		}
		if (value instanceof Collection)
		{
			for (Object item : (Collection<?>) value) members.add(serialize(item));
			return "[" + String.join(",", members) + "]";
		}
		for (Field field : fields(value.getClass()))
		{
			members.add(JSONObject.quote(field.getName()) + ":" + serialize(field.get(value)));
		}
		return "{" + String.join(",", members) + "}";
	}
	
	/**
	 * The non-static, non-transient fields, superclasses' included, made accessible.
	 */
	static List<Field> fields(Class<?> type)
	{
		List<Field> fields = new ArrayList<>();
		// Walks from the subclass to its superclasses and stops at Object, so Object.class yields
		// an empty list.
		for (Class<?> c = type; c != Object.class; c = c.getSuperclass())
		{
			for (Field field : c.getDeclaredFields())
			{
				int modifiers = field.getModifiers();
				// Static, transient and synthetic fields are left out, e.g. the instances and
				// cache fields of Save.
				if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic())
				{
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
		return fields;
	}
}

/*
 * Walks the bean's class and each superclass up to Object by reflection, reading instance fields
 * into a fresh name-to-text map for a form post.
 */
package com.solravio.star.utils;

/*
 * Turns a request bean into the form fields a provider posts: each non-null field, by its name,
 * as text.
 */

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class BeanToMapUtils {

    public static Map<String, String> reflect(Object bean) {
        Map<String, String> map = new HashMap<String, String>();
        if (bean == null) {
            return map;
        }
        // Subclass fields are read first; a superclass field with the same name is skipped only if
        // the subclass one was non-null and already stored.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient and synthetic fields never become form fields.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || map.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    // Null fields are left out rather than sent as empty text.
                    if (value != null) {
                        map.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    // A field that cannot be read is logged and skipped, and the remaining fields
                    // still go in.
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}

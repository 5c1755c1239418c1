/*
 * Reads and writes a bean's instance fields by name through reflection, turning beans into maps
 * and back. Only fields declared on the bean's exact class are seen, so inherited fields such as
 * WAResult's code and message are neither read nor set. A failure on one field is logged and the
 * loop goes on with the rest.
 */
package com.wa.sdk.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 实体类反射工具：按字段名读写实体的字段
 */
public final class BeanRefUtil {

    private static final String TAG = "_INTERFACE_3.4.3";

    /**
     * Every non-static field that the bean's own class declares, field name to value.
     */
    public static Map<String, Object> getFieldValueMap(Object bean) {
        Map<String, Object> valueMap = new HashMap<String, Object>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                // Lets private fields be read; without it get would throw IllegalAccessException
                // for them.
                field.setAccessible(true);
                valueMap.put(field.getName(), field.get(bean));
            } catch (Exception e) {
                LogUtil.e(TAG, "Error to get field " + field.getName() + ": " + LogUtil.getStackTrace(e));
            }
        }
        return valueMap;
    }

    /**
     * Sets each named field. Null values are skipped, and a value that can't be assigned is logged
     * and skipped. A number is first turned into the field's own type, since JSON reads a small
     * long back as an Integer.
     */
    public static void setFieldValues(Object bean, Map<String, Object> valueMap) {
        for (Field field : bean.getClass().getDeclaredFields()) {
            Object value = valueMap.get(field.getName());
            if (null == value || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(bean, value instanceof Number ? toType((Number) value, field.getType()) : value);
            } catch (Exception e) {
                LogUtil.e(TAG, "Error to set field " + field.getName() + ": " + LogUtil.getStackTrace(e));
            }
        }
    }

    /**
     * Converts a number to a long, int, double or float field, boxed or not; for example Integer
     * 60 for a long field becomes 60L, and a long past the int range keeps only its low 32 bits
     * through intValue. For any other field type the number is returned as it is and field.set
     * decides.
     */
    private static Object toType(Number number, Class<?> type) {
        if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        return number;
    }
}

package com.ixlatec.app.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

/**
 * Gson naming strategy for fields declared with an "m" prefix.
 */
public class AndroidFieldNamingStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field field) {
        String fieldName = FieldNamingPolicy.IDENTITY.translateName(field);
        // Fields with SerializedName keep their name as written. Other fields with the "m" prefix
        // lose it, and the next character is lowercased, so mPrice becomes "price" and margin stays.
        if (fieldName.length() > 1 && fieldName.charAt(0) == 'm' && Character.isUpperCase(fieldName.charAt(1))
                && !field.isAnnotationPresent(SerializedName.class)) {
            fieldName = field.getName().substring(1);
            return fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1);
        }
        return fieldName;
    }
}

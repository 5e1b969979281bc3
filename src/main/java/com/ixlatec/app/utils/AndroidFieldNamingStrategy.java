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
        // Fields with SerializedName keep their name as written. Other fields lose their first
        // character, and the next is lowercased, so mPrice becomes "price".
        if (fieldName.startsWith("m") && !field.isAnnotationPresent(SerializedName.class)) {
            fieldName = field.getName().substring(1);
            return fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1);
        }
        return fieldName;
    }
}

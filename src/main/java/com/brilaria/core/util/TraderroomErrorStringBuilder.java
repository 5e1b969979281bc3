/*
 * Turns an Error into one display string. A non-empty message wins; otherwise the flat error
 * strings are deduplicated and each is followed by a newline. Property errors from the whole tree
 * are then always appended through addProperties.
 */
package com.brilaria.core.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class TraderroomErrorStringBuilder {

    public static String build(Error error) {
        StringBuilder errors = new StringBuilder();

        if(!TextUtils.isEmpty(error.getMessage())) {
            errors.append(error.getMessage());
        } else {
            // Agglutinate and add all error messages
            if (error.getErrors() != null) {
                // The HashSet removes repeated strings, but its iteration order is unspecified, so
                // the lines may not follow the list order.
                final HashSet<String> errorsSet = new HashSet<>(error.getErrors());
                for (String errorMessages : errorsSet) {
                    errors.append(errorMessages).append("\n");
                }
            }
        }

        addProperties(errors, error.getProperties());

        return errors.toString();
    }

    public static String build(Error error, String localizedMessage) {
        StringBuilder errors = new StringBuilder();

        if(!TextUtils.isEmpty(error.getMessage())) {
            errors.append(error.getMessage());
        } else {
            // Agglutinate and add all error messages
            if (error.getErrors() != null) {
                final HashSet<String> errorsSet = new HashSet<>(error.getErrors());
                for (String errorMessages : errorsSet) {
                    errors.append(errorMessages).append("\n");
                }
            }
        }

        addProperties(errors, error.getProperties());

        final String errorResult = errors.toString();
        // Falls back to localizedMessage only when nothing was appended. A non-null property list,
        // even an empty one, adds a newline and so prevents the fallback.
        return errorResult.isEmpty() ? localizedMessage : errorResult;
    }

    /**
     * Walks the property tree depth first. It adds a newline before each non-null list, then each
     * distinct message of every holder, followed by that holder's children. Example: message "Bad"
     * with one holder whose errors are ["x", "x"] and no children gives "Bad\nx\n".
     */
    private static void addProperties(StringBuilder errors, ArrayList<Error.PropertyErrorHolder> properties) {
        if (properties != null) {
            errors.append("\n");
            for (Error.PropertyErrorHolder propertyErrorHolder : properties) {
                if (propertyErrorHolder.getErrors() != null) {
                    final HashSet<String> errorsSet = new HashSet<>(propertyErrorHolder.getErrors());
                    for (String errorMessage : errorsSet) {
                        errors.append(errorMessage).append("\n");
                    }
                }

                addProperties(errors, propertyErrorHolder.getChildren());
            }
        }
    }
}

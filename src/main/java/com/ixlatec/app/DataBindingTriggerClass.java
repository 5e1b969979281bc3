/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixlatec.app;

public class DataBindingTriggerClass {
}

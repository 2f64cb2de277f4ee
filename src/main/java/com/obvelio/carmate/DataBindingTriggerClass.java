/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.obvelio.carmate;

public class DataBindingTriggerClass {
}

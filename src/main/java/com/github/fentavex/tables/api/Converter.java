/*
 * Declares one operation that turns a value into the requested class; TableReader extends it.
 */
package com.github.fentavex.tables.api;

public interface Converter
{
    Object convert(Object object, Class<?> clazz);
}

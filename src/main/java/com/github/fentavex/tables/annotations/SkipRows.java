package com.github.fentavex.tables.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Skip x number of rows in the input when reading
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SkipRows
{
    /**
     * Applies only to types. Number of input rows to skip when reading.
     */
    int value();
}

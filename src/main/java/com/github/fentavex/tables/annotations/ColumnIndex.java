package com.github.fentavex.tables.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Columns can be defined by this annotation in a POJO class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ColumnIndex
{
    /**
     * Position of the column; name is required alongside it, with no default.
     */
    int index();

    String name();

    String defaultValue() default "";
}

package com.github.fentavex.tables.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * TableIndex defines the index of the tab in a workbook document
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TableIndex
{
    int value() default 0;
}

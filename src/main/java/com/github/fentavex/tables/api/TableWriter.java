/*
 * Declares no methods; DefaultServiceProvider finds implementations by simple class name.
 */
package com.github.fentavex.tables.api;

public interface TableWriter
{
}

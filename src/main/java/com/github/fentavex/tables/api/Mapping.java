/*
 * Names the class whose annotated fields receive each row's cell values.
 */
package com.github.fentavex.tables.api;

public record Mapping<T>(Class<T> type)
{
}

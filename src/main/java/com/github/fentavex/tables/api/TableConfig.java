/*
 * Pairs two mappings so one read fills two lists from one workbook.
 */
package com.github.fentavex.tables.api;

public record TableConfig<T, U>(Mapping<T> first, Mapping<U> second)
{
}

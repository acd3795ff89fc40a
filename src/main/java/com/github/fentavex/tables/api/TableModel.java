/*
 * Holds the lists read for a config's first and second mappings.
 */
package com.github.fentavex.tables.api;

import java.util.List;

public record TableModel<T, U>(List<T> first, List<U> second)
{
}

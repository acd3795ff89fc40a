package com.github.fentavex.tables.api;

import java.io.InputStream;
import java.util.List;
import java.util.function.Function;

/**
 * The TableReader interface should be implemented by all Readers.
 * See {@link com.github.fentavex.tables.spi} for how to  load Writers/Readers
 */
public interface TableReader extends Converter
{
    <T, U> TableModel<T, U> read(TableConfig<T, U> config, InputStream inputStream);

    <T> List<T> read(Mapping<T> mapping, int index, InputStream inputStream);

    default <T> List<T> read(Mapping<T> mapping, InputStream inputStream)
    {
        // Always passes index 0, so this reads the same as the indexed overload with 0.
        return read(mapping, 0, inputStream);
    }

    /**
     * Registers a conversion function keyed by the two given classes.
     */
    void addConverter(Class<?> from, Class<?> to, Function<Object, Object> converterFunction);
}

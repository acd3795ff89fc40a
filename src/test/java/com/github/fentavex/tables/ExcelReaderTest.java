/*
 * Reads a bundled workbook through a reader found by name, checking sheet choice, header skipping,
 * default values and converters.
 */
package com.github.fentavex.tables;

import com.github.fentavex.tables.annotations.*;
import com.github.fentavex.tables.api.*;
import com.github.fentavex.tables.spi.DefaultServiceProvider;
import org.junit.Test;

import java.io.InputStream;

import static org.junit.Assert.*;

public class ExcelReaderTest
{
    /**
     * Reads sheet 1 unless an index is given, and skips the first row.
     */
    @SkipRows(1)
    @TableIndex(1)
    public static class Item
    {
        @ColumnIndex(index = 0, name = "name")
        private String name;

        @ColumnIndex(index = 1, name = "count", defaultValue = "1")
        private int count;
    }

    @Test
    public void readsTabsIntoObjects()
    {
        // Found by simple class name, so ExcelReader must be registered as a TableReader service.
        var reader = new DefaultServiceProvider().getReader("ExcelReader");
        // Needed because int fields never satisfy isInstance, so every count text goes through
        // this converter.
        reader.addConverter(String.class, int.class, s -> Integer.parseInt((String) s));
        var mapping = new Mapping<>(Item.class);
        assertEquals(1, reader.read(mapping, in()).get(0).count);
        assertEquals(7, reader.read(mapping, 1, in()).get(0).count);
        assertEquals("pear", reader.read(new TableConfig<>(mapping, mapping), in()).second().get(0).name);
        // Expects null, which the lookup returns when no provider's simple name matches.
        assertNull(new DefaultServiceProvider().getReader("CsvReader"));
    }

    private InputStream in()
    {
        return getClass().getResourceAsStream("/items.xlsx");
    }
}

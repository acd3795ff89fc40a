/*
 * Turns sheets of a POI workbook into lists of objects. Each row past the skipped ones becomes a
 * new instance of the mapping's class. Each field marked with a column index gets that cell's
 * formatted text, converted to the field's type. Converters registered through addConverter are
 * keyed by source and target class, and convert applies them whenever a value is not already of
 * the field's type.
 */
package com.github.fentavex.tables.excel;

import com.github.fentavex.tables.annotations.*;
import com.github.fentavex.tables.api.*;
import org.apache.poi.ss.usermodel.*;

import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Function;

/**
 * Reads the tabs of .xls and .xlsx workbooks with Apache POI.
 */
public class ExcelReader implements TableReader
{
    /**
     * Keyed by a two-element list of source and target class, so a later addConverter for the same
     * pair replaces the earlier one.
     */
    private final Map<List<Class<?>>, Function<Object, Object>> converters = new HashMap<>();

    @Override
    public <T, U> TableModel<T, U> read(TableConfig<T, U> config, InputStream inputStream)
    {
        try (Workbook workbook = WorkbookFactory.create(inputStream))
        {
            // The stream is parsed once, and both mappings read sheets of that one workbook, each
            // sheet chosen by its class's TableIndex.
            return new TableModel<>(read(config.first(), workbook, null), read(config.second(), workbook, null));
        }
        catch (IOException | ReflectiveOperationException e)
        {
            // Checked IO and reflection failures leave as unchecked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public <T> List<T> read(Mapping<T> mapping, int index, InputStream inputStream)
    {
        try (Workbook workbook = WorkbookFactory.create(inputStream))
        {
            return read(mapping, workbook, index);
        }
        catch (IOException | ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    private <T> List<T> read(Mapping<T> mapping, Workbook workbook, Integer index) throws ReflectiveOperationException
    {
        Class<T> type = mapping.type();
        SkipRows skipRows = type.getAnnotation(SkipRows.class);
        DataFormatter formatter = new DataFormatter();
        List<T> list = new ArrayList<>();
        // A null index falls back to the class's TableIndex value, so the class must carry that
        // annotation unless an index is passed.
        for (Row row : workbook.getSheetAt(index != null ? index : type.getAnnotation(TableIndex.class).value()))
        {
            // Row numbers are zero-based, so SkipRows(1) drops only the first row.
            if (skipRows != null && row.getRowNum() < skipRows.value())
            {
                continue;
            }
            // Requires a no-argument constructor and builds a fresh object for every row.
            T item = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields())
            {
                ColumnIndex column = field.getAnnotation(ColumnIndex.class);
                if (column != null)
                {
                    // A missing cell formats as an empty string, which then takes the column's
                    // defaultValue; for example, an empty count cell gives "1".
                    String text = formatter.formatCellValue(row.getCell(column.index()));
                    field.setAccessible(true);
                    field.set(item, convert(text.isEmpty() ? column.defaultValue() : text, field.getType()));
                }
            }
            list.add(item);
        }
        return list;
    }

    @Override
    public void addConverter(Class<?> from, Class<?> to, Function<Object, Object> converterFunction)
    {
        converters.put(List.of(from, to), converterFunction);
    }

    @Override
    public Object convert(Object object, Class<?> clazz)
    {
        // The value's runtime class picks the converter, so cell text always looks up String to
        // the field type. A primitive target such as int.class never passes isInstance, so every
        // int field needs a registered converter. A pair with no registered converter has no
        // fallback.
        return clazz.isInstance(object) ? object : converters.get(List.of(object.getClass(), clazz)).apply(object);
    }
}

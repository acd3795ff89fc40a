/*
 * Looks up table readers and writers among the ServiceLoader providers by matching the
 * implementation's simple class name, so callers can pick one with a plain string.
 */
package com.github.fentavex.tables.spi;

import com.github.fentavex.tables.api.TableReader;
import com.github.fentavex.tables.api.TableWriter;

import java.util.ServiceLoader;

/**
 * Finds readers and writers through ServiceLoader by simple class name.
 */
public class DefaultServiceProvider implements ServiceProvider
{
    @Override
    public TableReader getReader(String name)
    {
        return find(TableReader.class, name);
    }

    @Override
    public TableWriter getWriter(String name)
    {
        return find(TableWriter.class, name);
    }

    private static <S> S find(Class<S> service, String name)
    {
        // Only the matching provider is instantiated, and each call loads afresh. An unknown name
        // gives null rather than an error. If two providers share a simple name, the first one
        // found wins.
        return ServiceLoader.load(service).stream().filter(p -> p.type().getSimpleName().equals(name))
                .findFirst().map(ServiceLoader.Provider::get).orElse(null);
    }
}

package com.github.fentavex.tables.spi;

import com.github.fentavex.tables.api.TableReader;
import com.github.fentavex.tables.api.TableWriter;

/**
 * A service-provider identifies itself with a configuration file: a UTF-8 encoded text file under the META-INF/services directory. The name of the file is the fully-qualified binary name of the service's type.
 * <br>
 * ServiceProvider keeps track of the available TableReader's and TableWriter's
 *
 * @see java.util.ServiceLoader
 */
public interface ServiceProvider {

    /**
     * Loads a {@link TableReader}
     *
     * @param name Name of the reader
     * @return A TableReader
     */
    TableReader getReader(String name);

    /**
     * Loads a {@link TableWriter}
     *
     * @param name Name of the writer
     * @return A TableWriter
     */
    TableWriter getWriter(String name);
}

/*
 * Creates XML data source iterators: connect takes the file path from the File name init
 * parameter, checks it, and opens an XMLDataSourceIterator on that file for the given type
 * definition.
 */
package de.ixsaza.runtime.vrinternal.datasource.xml;

import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.datasource.IDataSourceIterator;
import de.ixsaza.runtime.datasource.IDataSourceProvider;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.io.File;
import java.util.Map;

public class XMLDataSourceProvider implements IDataSourceProvider
{

    /**
     * Key under which connect expects the XML file path in the init parameters.
     */
    public static final String PARAM_FILE_NAME = "File name";

    /* (non-Javadoc)
     * @see de.ixsaza.runtime.datasource.IDataSourceProvider#connect(de.ixsaza.runtime.ISession, de.ixsaza.runtime.metadata.ITypeDefinition, java.util.Map, java.util.Map, de.ixsaza.runtime.resource.IResourceConfiguration)
     */
    @Override
        public IDataSourceIterator connect (ISession session,
                ITypeDefinition typeDefintion,
                Map initParameter,
                Map execParameter,
                IResourceConfiguration resourceConfiguration)
    {
        IDataSourceIterator iterator;

        // Only the init parameters are read; a missing or empty path is rejected before the file
        // system is touched.
        String fileName = (String) initParameter.get(PARAM_FILE_NAME);
        if (fileName == null || fileName.length() == 0) {
            throw new VRRuntimeException(RuntimeMessages.getString("xml.datasource.file.not.given"));
        }
        File file = new File(fileName);
        // A path that cannot be read or names a directory fails here, before any stream is opened;
        // open and parse errors then come from the iterator constructor as VRRuntimeException.
        if (file.canRead() && !file.isDirectory()) {
            iterator = new XMLDataSourceIterator(typeDefintion, file);
        } else {
            throw new VRRuntimeException(RuntimeMessages.getString("xml.datasource.file.not.accessible", fileName));
        }
        return iterator;
    }

}

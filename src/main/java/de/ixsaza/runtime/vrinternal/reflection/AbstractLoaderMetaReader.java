package de.ixsaza.runtime.vrinternal.reflection;

import de.ixsaza.runtime.lang.VRRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base class with common functionality for the metadata readers.
 */
public abstract class AbstractLoaderMetaReader {
	
	/*
	 * Constants for elements and attributes which are used in the structure and enumeration definitions.
	 */
	static final String METADATA_NODENAME = "metaData"; //$NON-NLS-1$
	static final String NAME_ATTRIBUTE = "name";  //$NON-NLS-1$
    static final String KEY_ATTRIBUTE = "key"; //$NON-NLS-1$
    static final String VALUE_ATTRIBUTE = "value"; //$NON-NLS-1$

	/**
	 * The classloader to load the structure and enumeration definitions.
	 */
	protected final ClassLoader fClassLoader;
	
	/**
	 * A null classloader is rejected here, so subclasses can use fClassLoader without checking it.
	 */
	protected AbstractLoaderMetaReader(ClassLoader classLoader) {	
		if (classLoader == null) {
			throw new IllegalArgumentException("ClassLoader must not be null."); //$NON-NLS-1$
		}
		fClassLoader = classLoader;
	}

	/**
	 * Returns null when neither typePath nor the alternative path names a resource, and wraps any
	 * parse error in a VRRuntimeException.
	 */
	protected Document loadDocument(String typePath, Supplier<String> alternative) {
		if (typePath == null) {
			throw new IllegalArgumentException("structurePath must not be null"); //$NON-NLS-1$
		}

		DocumentBuilderFactory df;
		Document document;
		de.ixsaza.runtime.Runtime.LOG.debug("reading structure with path: "+typePath); //$NON-NLS-1$
		//scope of try is to make sure that the stream is closed even if an exception is thrown
		InputStream is = Optional.ofNullable(fClassLoader.getResourceAsStream(typePath))
				.orElseGet(() -> Optional.ofNullable(alternative.get())
						.map(fClassLoader::getResourceAsStream)
						.orElse(null));
		// The alternative supplier is only asked when typePath is not found, and a null result
		// from it leads to the null return below.
		if (is != null) {
			try {
				df = DocumentBuilderFactory.newInstance();
				// do not resolve external entities or DTDs
				df.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				// External parameter entities and external DTDs are switched off as well, so
				// parsing reads nothing beyond the given stream.
				df.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				df.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
				document = df.newDocumentBuilder().parse(is);
				return document;
			} catch (Exception e) {
				throw new VRRuntimeException(e);
			} finally {
				// The stream is closed on both success and failure, and a failure to close is only
				// printed so it never hides the parse result.
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			return null;
		}
	}

	/**
	 * A missing value attribute is stored as a null value, and a repeated key overwrites the
	 * earlier entry.
	 */
	protected void updateMetaData(Map metaData, Element childElement) {
		// get metadata key value pair
		String value = childElement.hasAttribute(VALUE_ATTRIBUTE)?childElement.getAttribute(VALUE_ATTRIBUTE):null;
 				// metadata can be defined without a value    
		metaData.put(childElement.getAttribute(KEY_ATTRIBUTE),value);
	}
}

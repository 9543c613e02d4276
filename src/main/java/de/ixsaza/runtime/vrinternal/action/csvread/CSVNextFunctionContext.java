/*
 * Binds CSV rows, one per call to next, onto a data object found by name among the request's
 * context classes. Each call locates the target, reads a row from the reader it holds, and passes
 * every cell to that object's setter for the column's property name. Cells whose setter does not
 * take a String are converted first.
 */
package de.ixsaza.runtime.vrinternal.action.csvread;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.IContextClass;
import de.ixsaza.runtime.vrinternal.nextfunction.INextFunctionContext;
import de.ixsaza.runtime.vrinternal.reflection.ContextReflection;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.lang.reflect.Method;
import java.text.ParseException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CSVNextFunctionContext implements INextFunctionContext {
	
	private static final Log LOG = LogFactory.getLog(CSVNextFunctionContext.class);
	
	private String fTargetDataObject;
	private ICSVReader			fCsvReader;
	private String[] fHeaders;
	private ReflectiveUtil fReflectiveUtil;
	
	public CSVNextFunctionContext(String targetDataObject, ICSVReader csvReader, String[] headers) {
		this.fTargetDataObject = targetDataObject;
		this.fCsvReader = csvReader;
		this.fHeaders = headers;
		this.fReflectiveUtil = new ReflectiveUtil();
	}
	
	@Override
	public boolean next(final String dataSourceId, final IContextAwareRequestData requestData) {
		try {
			// The target is looked up before reading, so a missing target fails without consuming
			// a row.
			final Object targetDataObject = findTargetObject(requestData);
			if (targetDataObject == null) {
				throw new VRRuntimeException("Target data object with id \"" + fTargetDataObject + "\" does not exist or is not initialized");
			}
			final String[] row = fCsvReader.readNext();
			if (row == null) {
				return false;
			}
			for (int i=0; i<row.length; i++) {
				// Cells beyond the header count get positional names: with headers name and age, a
				// three-cell row sets name, age and column3.
				String propertyName = "column" + (i+1);
				if (fHeaders != null && i < fHeaders.length) {
					propertyName = fHeaders[i];
				}
				final Method setter = findSetter2(targetDataObject, propertyName);
				if (setter == null) {
					throw new VRRuntimeException("no set method for property " + propertyName + " found for object " + fTargetDataObject);
				}
				if (setter.getParameterTypes()[0].equals(String.class)) {
					setter.invoke(targetDataObject, row[i]);
				} else {
					handleNonStringParameter(targetDataObject, row[i], setter);
				}
			}
			return true;
		} catch (final Exception e) {
			// Every failure, including the VRRuntimeExceptions thrown above, is logged and
			// rethrown wrapped in a new VRRuntimeException.
			LOG.error(e);
			throw new VRRuntimeException(e);	
		}
	}
	
	/**
	 * A NumberFormatException becomes a VRRuntimeException naming the cell and the type; parse and
	 * reflection errors propagate to next.
	 */
	private void handleNonStringParameter(final Object targetDataObject, final String content, final Method setter) throws ParseException, ReflectiveOperationException {
		final Object value;
		try {
			value = StringToObjectMapper.convertTo(setter.getParameterTypes()[0], content);
			setter.invoke(targetDataObject, value);
		} catch (NumberFormatException ex) {
			throw new VRRuntimeException("Could not convert '" + content + "' to type '" + setter.getParameterTypes()[0] + "'" , ex);
		}
	}

	/**
	 * Keeps the first value that getProperty returns without throwing, treating a
	 * VRRuntimeException as the property being absent in that class; returns null if no class
	 * yields it.
	 */
	private Object findTargetObject(final IContextAwareRequestData requestData) {
		
		Object result = null;
		final IContextClass contextClasses[] = ContextReflection.findContextClasses(requestData);
		for (int i = 0; i < contextClasses.length; ++i) {
			final IContextClass contextClass = contextClasses[i];
			try {
				result = fReflectiveUtil.getProperty(contextClass, fTargetDataObject);
				break;
			} catch (VRRuntimeException ex) {
				continue;
			} 
		}
		return result;
	}

	private Method findSetter2(final Object object,
			final String propertyName) {

		return this.fReflectiveUtil.findSetterMethod(object.getClass(), propertyName, null);
	}

	public ICSVReader getCsvReader() {
		return fCsvReader;
	}
	
}

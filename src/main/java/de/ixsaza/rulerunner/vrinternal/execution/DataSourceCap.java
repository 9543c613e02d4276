/*
 * Hands out values from a data source one at a time, so callers can keep drawing values past the
 * end. getNextValue creates the source from the given class on first use and reconnects for a
 * fresh iterator whenever the current one runs dry. close releases the iterator and drops the
 * source, so the next call rebuilds both.
 */
package de.ixsaza.rulerunner.vrinternal.execution;

import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.datasource.IDataSource;
import de.ixsaza.runtime.datasource.IDataSourceIterator;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;

public class DataSourceCap {
	
	private String path;
	
	private Class clazz;
	
	private IDataSource dataSource;
	
	private ISession session;

	private IDataSourceIterator dsIterator;

	public DataSourceCap(ISession session, String path, Class clazz) {
		this.path = path;
		this.clazz = clazz;
		this.session = session;
	}
	
	public Object getNextValue() {
		if (dataSource==null) {
			try {
				dataSource = (IDataSource)CreationUtil.createInstance(clazz);
			} catch (InstantiationException e) {
				throw new VRRuntimeException(
								RuleRunnerMessages.getString("exception.cant.create.datasource.provider", 
										new Object[] {path, clazz}), e); 
			}
		}
		if (dsIterator==null) {
			dsIterator = dataSource.connect(session, null);
		} else if (!dsIterator.hasNext()) {
			dsIterator.close();
			dsIterator = dataSource.connect(session, null);
		}
		return dsIterator.next();
	}
	
	public void close() {
		if (dsIterator!=null) {
			dsIterator.close();
			dsIterator = null;
			dataSource = null;
		}
	}
}

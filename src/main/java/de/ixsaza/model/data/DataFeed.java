/*
 * Feeds a data source into a target parameter. Only the two names can be set here; the referenced
 * objects are read-only.
 */
package de.ixsaza.model.data;

import de.ixsaza.model.Describable;
import de.ixsaza.model.context.Parameter;

public interface DataFeed extends Describable
{
	DataSource getDataSource();

	Parameter getTarget();

	String getTargetName();

	void setTargetName(String value);

	String getDataSourceName();

	void setDataSourceName(String value);
}

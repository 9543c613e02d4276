package de.ixsaza.model.data.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.impl.DescribableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Feed</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.data.impl.DataFeedImpl#getDataSource <em>
 * Data Source</em>}</li>
 * <li>{@link de.ixsaza.model.data.impl.DataFeedImpl#getTarget
 * <em>Target</em>}</li>
 * <li>
 *   {@link de.ixsaza.model.data.impl.DataFeedImpl#getTargetName
 *   <em>Target Name</em>}
 * </li>
 * <li>
 *   {@link de.ixsaza.model.data.impl.DataFeedImpl#getDataSourceName
 *   <em>Data Source Name</em>}
 * </li>
 * </ul>
 * 
 */
public class DataFeedImpl extends DescribableImpl implements DataFeed
{
	/**
	 * The default value of the '{@link #getTargetName() <em>Target Name</em>}'
	 * attribute.
	 * 
	 * @see #getTargetName()
	 */
	protected static final String TARGET_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getTargetName() <em>Target Name</em>}'
	 * attribute.
	 * 
	 * @see #getTargetName()
	 */
	protected String targetName = TARGET_NAME_EDEFAULT;
	/**
	 * The default value of the
	 * '{@link #getDataSourceName() <em>Data Source Name</em>}' attribute.
	 * 
	 * @see #getDataSourceName()
	 */
	protected static final String DATA_SOURCE_NAME_EDEFAULT = null;
	/**
	 * The cached value of the
	 * '{@link #getDataSourceName() <em>Data Source Name</em>}' attribute.
	 * 
	 * @see #getDataSourceName()
	 */
	protected String dataSourceName = DATA_SOURCE_NAME_EDEFAULT;

	protected DataFeedImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataPackage.Literals.DATA_FEED;
	}

	@Override
	public DataSource getDataSource()
	{
		// The reference is derived from the stored name on every call, so renaming or moving the
		// data source changes what is returned without touching this object.
		DataSource dataSource = basicGetDataSource();
		return dataSource != null && dataSource.eIsProxy()
				? (DataSource) eResolveProxy((InternalEObject) dataSource)
				: dataSource;
	}

	/**
	 * Looks up the data source by its name in the context hierarchy and
	 * imports.
	 */
	public DataSource basicGetDataSource()
	{
		// A null name means no data source, and no lookup is attempted.
		if (dataSourceName != null)
		{
			// A feed not yet placed inside a context cannot resolve anything and yields null.
			Context context = ContextInhabitantImpl.getContext(this);
			if (context != null)
			{
				EObject result = ModelResolvingUtil
						.findElementByNameInContextHierarchyAndImports(
								context, dataSourceName, DataSource.class)
						.orElse(null);
				// Guards against a lookup result of another type sharing the name; such a match
				// counts as not found.
				if (result instanceof DataSource)
				{
					return (DataSource) result;
				}
			}
		}
		return null;
	}

	@Override
	public Parameter getTarget()
	{
		Parameter target = basicGetTarget();
		return target != null && target.eIsProxy()
				? (Parameter) eResolveProxy((InternalEObject) target)
				: target;
	}

	/**
	 * Looks up the target parameter by its name in the context hierarchy and
	 * imports.
	 */
	public Parameter basicGetTarget()
	{
		// Same name-based resolution as the data source: a null name, a missing context or a
		// mismatched type all give null.
		if (targetName != null)
		{
			Context context = ContextInhabitantImpl.getContext(this);
			if (context != null)
			{
				EObject result = ModelResolvingUtil
						.findElementByNameInContextHierarchyAndImports(
								context, targetName, Parameter.class)
						.orElse(null);
				if (result instanceof Parameter)
				{
					return (Parameter) result;
				}
			}
		}
		return null;
	}

	@Override
	public String getTargetName()
	{
		return targetName;
	}

	@Override
	public void setTargetName(String newTargetName)
	{
		String oldTargetName = targetName;
		targetName = newTargetName;
		// Feature ID 3 must match the target name feature ID used in eGet, eSet, eUnset and
		// eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DataPackage.DATA_FEED__TARGET_NAME, oldTargetName,
					targetName));
	}

	@Override
	public String getDataSourceName()
	{
		return dataSourceName;
	}

	@Override
	public void setDataSourceName(String newDataSourceName)
	{
		String oldDataSourceName = dataSourceName;
		dataSourceName = newDataSourceName;
		// Feature ID 4 must match the data source name feature ID used in the switch methods
		// below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DataPackage.DATA_FEED__DATA_SOURCE_NAME, oldDataSourceName,
					dataSourceName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// IDs 1 and 2 are derived references without setters, so eSet and eUnset handle only the
		// name features 3 and 4.
		switch (featureID)
		{
		case DataPackage.DATA_FEED__DATA_SOURCE: // data source
			// With resolve false the raw lookup result is returned, which may still be a proxy.
			if (resolve)
				return getDataSource();
			return basicGetDataSource();
		case DataPackage.DATA_FEED__TARGET: // target
			if (resolve)
				return getTarget();
			return basicGetTarget();
		case DataPackage.DATA_FEED__TARGET_NAME: // target name
			return getTargetName();
		case DataPackage.DATA_FEED__DATA_SOURCE_NAME: // data source name
			return getDataSourceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case DataPackage.DATA_FEED__TARGET_NAME:
			setTargetName((String) newValue);
			return;
		case DataPackage.DATA_FEED__DATA_SOURCE_NAME:
			setDataSourceName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case DataPackage.DATA_FEED__TARGET_NAME:
			setTargetName(TARGET_NAME_EDEFAULT);
			return;
		case DataPackage.DATA_FEED__DATA_SOURCE_NAME:
			setDataSourceName(DATA_SOURCE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		// A derived reference counts as set only while its name currently resolves, so a dangling
		// name reports unset even though the name itself is set.
		case DataPackage.DATA_FEED__DATA_SOURCE:
			return basicGetDataSource() != null;
		case DataPackage.DATA_FEED__TARGET:
			return basicGetTarget() != null;
		case DataPackage.DATA_FEED__TARGET_NAME:
			// With a null default this reduces to a non-null check; an empty string still counts
			// as set.
			return TARGET_NAME_EDEFAULT == null ? targetName != null
					: !TARGET_NAME_EDEFAULT.equals(targetName);
		case DataPackage.DATA_FEED__DATA_SOURCE_NAME:
			return DATA_SOURCE_NAME_EDEFAULT == null ? dataSourceName != null
					: !DATA_SOURCE_NAME_EDEFAULT.equals(dataSourceName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only its base form, so unresolved objects do not show stale attribute
		// values.
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (targetName: ");
		result.append(targetName);
		result.append(", dataSourceName: ");
		result.append(dataSourceName);
		result.append(')');
		return result.toString();
	}

} //DataFeedImpl

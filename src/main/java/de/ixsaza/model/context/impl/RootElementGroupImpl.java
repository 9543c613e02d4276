package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.util.ElementGroupUtil;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Root Element Group</b></em>'.
 */
public class RootElementGroupImpl extends AbstractElementGroupImpl implements RootElementGroup {
	protected RootElementGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ROOT_ELEMENT_GROUP;
	}

	/**
	 * The type follows from the feature that holds the group; a group not held by a group
	 * feature yet has its temporary type.
	 */
	@Override
	public ElementGroupType getType() {
		ElementGroupType type = ElementGroupUtil.getType(eContainingFeature());
		// A non-null type from the containing feature always wins; the temporary type applies only
		// when ElementGroupUtil returns null for that feature, such as for an uncontained group.
		return type != null ? type : getTemporaryType();
	}

} //RootElementGroupImpl

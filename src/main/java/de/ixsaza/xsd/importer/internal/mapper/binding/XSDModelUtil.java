/*
 * Converts Eclipse XSD model objects into binding-model targets: elements, attributes and model
 * group compositors. It also offers lookups for sequences and element declarations, which return
 * null when the shape does not match. Element and attribute conversion share private helpers that
 * copy the default or fixed value, form, qualified name, type name and base type name. Any enum
 * literal outside the handled set causes an IllegalStateException.
 */
package de.ixsaza.xsd.importer.internal.mapper.binding;

import de.ixsaza.xsd.binding.AbstractNamedXSDTarget;
import de.ixsaza.xsd.binding.BindingFactory;
import de.ixsaza.xsd.binding.XSDAttribute;
import de.ixsaza.xsd.binding.XSDAttributeBlock;
import de.ixsaza.xsd.binding.XSDAttributeFinal;
import de.ixsaza.xsd.binding.XSDElement;
import de.ixsaza.xsd.binding.XSDModelGroupCompositor;
import de.ixsaza.xsd.importer.internal.DataTypeMapping;
import de.ixsaza.xsd.importer.internal.DataTypeMappings;
import de.ixsaza.xsd.importer.util.XSDUtil;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDAttributeUseCategory;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDComponent;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDConstraint;
import org.eclipse.xsd.XSDDisallowedSubstitutions;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDForm;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDParticleContent;
import org.eclipse.xsd.XSDSubstitutionGroupExclusions;
import org.eclipse.xsd.XSDTerm;
import org.eclipse.xsd.XSDTypeDefinition;

public final class XSDModelUtil {

	private XSDModelUtil() {
		// Keep Constructor
	}

	public static XSDModelGroup getSequence(XSDComplexTypeDefinition complexType) {
		// Returns null when the complex type has no particle content.
		XSDParticle xsdParticle = complexType.getComplexType();
		return (xsdParticle != null) ? getSequence(xsdParticle) : null;
	}

	public static XSDModelGroup getSequence(XSDParticle particle) {
		XSDParticleContent xsdParticleContent = particle.getContent();
		if (xsdParticleContent instanceof XSDModelGroup) {
			XSDModelGroup xsdModelGroup = (XSDModelGroup) xsdParticleContent;
			// Only a sequence is accepted; choice and all groups, element terms and wildcards all
			// yield null.
			if (xsdModelGroup.getCompositor() == XSDCompositor.SEQUENCE_LITERAL) {
				return xsdModelGroup;
			}
		}
		return null;
	}

	public static XSDElementDeclaration getElementDeclaration(XSDParticle xsdParticle) {
		XSDTerm term = xsdParticle.getTerm();
		// Wildcards and model group terms give null, which toXSDElement then passes on as a null
		// element.
		if (term instanceof XSDElementDeclaration){
			return (XSDElementDeclaration) term;
		}
		return null;
	}

	public static XSDElement toXSDElement(XSDParticle particle) {
		XSDElementDeclaration elementDeclaration = getElementDeclaration(particle);
		// Occurrence bounds come from the particle, since minOccurs and maxOccurs belong to the
		// particle rather than to the declaration.
		return (elementDeclaration != null) ? toXSDElement(elementDeclaration, particle.getMinOccurs(), particle.getMaxOccurs()) : null;
	}

	public static XSDElement toXSDElement(XSDElementDeclaration elementDeclaration,
			int minOccurs, int maxOccurs) {
		XSDElement binding = BindingFactory.eINSTANCE.createXSDElement();
		defineAttributeTarget(elementDeclaration, binding);
		binding.setAbstract(elementDeclaration.isAbstract());
		// Maps the declaration's substitution group exclusions to final values; only extension and
		// restriction are accepted.
		for (XSDSubstitutionGroupExclusions substitutionGroupExclusion :
				elementDeclaration.getSubstitutionGroupExclusions()) {
			if (XSDSubstitutionGroupExclusions.EXTENSION_LITERAL.equals(substitutionGroupExclusion)) {
				binding.getFinal().add(XSDAttributeFinal.EXTENSION);
			} else if (XSDSubstitutionGroupExclusions.RESTRICTION_LITERAL.equals(substitutionGroupExclusion)) {
				binding.getFinal().add(XSDAttributeFinal.RESTRICTION);
			} else {
				throw new IllegalStateException("Unexpected substitution group exclusion '" +
						substitutionGroupExclusion.name() + "' encountered!");
			}
		}
		// ALL replaces whatever was collected with every block value and ends the loop. For
		// example, EXTENSION followed by ALL yields the full set exactly once, and any literal
		// after ALL is never read.
		for (XSDDisallowedSubstitutions disallowedSubstitution : elementDeclaration.getBlock()) {
			if (XSDDisallowedSubstitutions.ALL_LITERAL.equals(disallowedSubstitution)) {
				binding.getBlock().clear();
				binding.getBlock().addAll(XSDAttributeBlock.VALUES);
				break;
			} else if (XSDDisallowedSubstitutions.EXTENSION_LITERAL.equals(disallowedSubstitution)) {
				binding.getBlock().add(XSDAttributeBlock.EXTENSION);
			} else if (XSDDisallowedSubstitutions.RESTRICTION_LITERAL.equals(disallowedSubstitution)) {
				binding.getBlock().add(XSDAttributeBlock.RESTRICTION);
			} else if (XSDDisallowedSubstitutions.SUBSTITUTION_LITERAL.equals(disallowedSubstitution)) {
				binding.getBlock().add(XSDAttributeBlock.SUBSTITUTION);
			} else {
				throw new IllegalStateException("Unexpected attribute block '" +
						disallowedSubstitution.name() + "' encountered!");
			}
		}
		binding.setNillable(elementDeclaration.isNillable());
		binding.setMinOccurs(minOccurs);
		binding.setMaxOccurs(maxOccurs);
		// The head of the substitution group is stored as a QName string, for example
		// "{urn:a}item".
		if (elementDeclaration.getSubstitutionGroupAffiliation() != null) {
			String nsURI     = elementDeclaration.getSubstitutionGroupAffiliation().getTargetNamespace();
			String localName = elementDeclaration.getSubstitutionGroupAffiliation().getName();
			binding.setSubstitutionGroupName(new QName(nsURI, localName).toString());
		}
		return binding;
	}

	public static XSDAttribute toXSDAttribute(XSDAttributeUse attributeUse) {
		XSDAttribute binding = BindingFactory.eINSTANCE.createXSDAttribute();
		defineAttributeTargetBinding(attributeUse, binding);
		// Each of the three use categories maps to the binding enum; anything else throws.
		if (XSDAttributeUseCategory.OPTIONAL_LITERAL.equals(attributeUse.getUse())) {
			binding.setUse(de.ixsaza.xsd.binding.XSDAttributeUse.OPTIONAL);
		} else if (XSDAttributeUseCategory.PROHIBITED_LITERAL.equals(attributeUse.getUse())) {
			binding.setUse(de.ixsaza.xsd.binding.XSDAttributeUse.PROHIBITED);
		} else if (XSDAttributeUseCategory.REQUIRED_LITERAL.equals(attributeUse.getUse())) {
			binding.setUse(de.ixsaza.xsd.binding.XSDAttributeUse.REQUIRED);
		} else {
			throw new IllegalStateException("Unexpected attribute use '" +
					attributeUse.getUse().name() + "' encountered!");
		}
		return binding;
	}

	/**
	 * 
	 * @param compositor An XSD compositor, must not be <code>null</code>
	 * @return An XSD model group compositor
	 * @throws IllegalStateException
	 *             if <code>compositor</code> is neither <em>ALL</em>, nor
	 *             <em>CHOICE</em>, nor <em>SEQUENCE</em>
	 */
	public static XSDModelGroupCompositor toXSDModelGroupCompositor(
			XSDCompositor compositor) {
		// A null compositor fails at the switch with NullPointerException before any case is
		// tested.
		switch (compositor) {
		case ALL_LITERAL:
			return XSDModelGroupCompositor.ALL;
		case CHOICE_LITERAL:
			return XSDModelGroupCompositor.CHOICE;
		case SEQUENCE_LITERAL:
			return XSDModelGroupCompositor.SEQUENCE;
		default:
			throw new IllegalStateException("Unexpected XSD model group compositor '" +
					compositor.getName() + "' encountered!");
		}
	}

	/*********************************************************************************************/
	/* Private Methods */

	private static void defineAttributeTarget(XSDComponent component, AbstractNamedXSDTarget target,
			EAttribute constraint, EAttribute lexical) {
		// Reads the constraint and lexical value reflectively through the given EAttributes, so
		// element declarations and attribute uses share this logic. Default sets only the default
		// and fixed sets only the fixed value, and with neither both are cleared.
		Object constraintValue = component.eGet(constraint);
		String lexicalValue = (String) component.eGet(lexical);
		if (XSDConstraint.DEFAULT_LITERAL.equals(constraintValue)) {
			target.setDefault(lexicalValue);
		} else if (XSDConstraint.FIXED_LITERAL.equals(constraintValue)) {
			target.setFixed(lexicalValue);
		} else {
			target.setDefault(null);
			target.setFixed(null);
		}
	}

	private static void defineAttributeTarget(XSDElementDeclaration declaration, XSDElement element) {
		defineAttributeTarget(declaration, element,
				XSDPackage.eINSTANCE.getXSDFeature_Constraint(),
				XSDPackage.eINSTANCE.getXSDFeature_LexicalValue());
		qualifyTarget(declaration, element);
	}

	private static void defineAttributeTargetBinding(XSDAttributeUse attributeUse,
			AbstractNamedXSDTarget target) {
		// The default or fixed constraint is read from the attribute use, while the form, name and
		// type come from the declaration it refers to.
		defineAttributeTarget(attributeUse, target,
				XSDPackage.eINSTANCE.getXSDAttributeUse_Constraint(),
				XSDPackage.eINSTANCE.getXSDAttributeUse_LexicalValue());
		qualifyTarget(attributeUse.getAttributeDeclaration(), target);
	}

	private static void qualifyTarget(XSDFeature attributeFeature,
			AbstractNamedXSDTarget target) {
		// Only qualified and unqualified are accepted; any other form throws
		// IllegalStateException.
		if (XSDForm.QUALIFIED_LITERAL.equals(attributeFeature.getForm())) {
			target.setForm(de.ixsaza.xsd.binding.XSDForm.QUALIFIED);
		} else if (XSDForm.UNQUALIFIED_LITERAL.equals(attributeFeature.getForm())) {
			target.setForm(de.ixsaza.xsd.binding.XSDForm.UNQUALIFIED);
		} else {
			throw new IllegalStateException("Unexpected attribute form '" +
					attributeFeature.getForm().name() + "' encountered!");
		}
		// QName turns a null namespace into the empty one, so namespace "urn:a" with name "id"
		// gives "{urn:a}id", while no namespace gives just "id".
		target.setQualifiedName(new QName(
				attributeFeature.getTargetNamespace(), attributeFeature.getName()).toString());
		XSDTypeDefinition xsdType = attributeFeature.getType();
		QName qTypeName = XSDUtil.getQName(xsdType);
		// The qualified type name is set only when XSDUtil returns a QName, whereas the base type
		// name is always looked up, so DataTypeMappings must find a mapping for the feature's
		// type.
		if (qTypeName != null) {
			target.setQualifiedTypeName(qTypeName.toString());
		}
		DataTypeMapping dataTypeMapping = DataTypeMappings.getDataTypeMapping(xsdType);
		target.setQualifiedXSDBaseTypeName(
				dataTypeMapping.getXSDTypeName().toString());
	}

}

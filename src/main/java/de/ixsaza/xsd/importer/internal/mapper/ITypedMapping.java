package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.context.VRClass;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDTypeMapperContext;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDTypeMapperContext.TypeCategory;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.xsd.XSDAnnotation;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Describes one element or attribute declaration, the class that owns it, and how its value is to
 * be mapped.
 */
public interface ITypedMapping {

	public XSDFeature getXSDFeature();
	public XSDSchemaMapperContext getContext();
	public VRClass getOwner();
	public XSDTypeMapperContext.TypeCategory getCategory();
	
	/**
	 * Returns <code>true</code> if the binding element is an
	 * {@link XSDElementDeclaration} and {@link XSDElementDeclaration#isNillable()} is
	 * <code>true</code>, or if it is an {@link XSDAttributeDeclaration} of category OBJECT.
	 * 
	 * @return Flag whether the element can have null as value
	 */
	public boolean isNillable();

	/**
	 * Returns <code>true</code> if the binding element may occur multiple times.
	 * Defaults to <code>false</code>.
	 * 
	 * @return Flag whether the element is multiple
	 */
	public boolean isMultiple();
	
	public boolean isSimpleList();
	/**
	 * Search an {@link Optional} of {@link XSDAnnotation} in the underlying concrete
	 * {@link XSDTypedElement}.<br>
	 * <br>
	 * This will either be an {@link XSDElementDeclaration} or an
	 * {@link XSDAttributeDeclaration}.
	 * 
	 * @return an {@link Optional} of {@link XSDAnnotation}
	 */
	public Optional<XSDAnnotation> getXSDAnnotation();

	/**
	 * Search for the type. This will be either type of the {@link XSDAttributeDeclaration}  or the 
	 * {@link XSDElementDeclaration}.
	 * 
	 * @return the {@link XSDTypeDefinition}
	 */
	public <T extends XSDTypeDefinition> Optional<T> getType();
	

	/**
	 * Unset suppliers fall back to defaults when read: multiple and simple list to false, category
	 * to OBJECT, type to empty; the annotation defaults to empty.
	 */
	public static class TypedMappingBuilder {
		
		private XSDFeature feature;
		private XSDSchemaMapperContext context;
		private VRClass owner;
		private Supplier<TypeCategory> category;
		private Supplier<Boolean> multiple;
		private Supplier<Boolean> simpleList;
		private Supplier<XSDTypeDefinition> type;
		private Optional<XSDAnnotation> annotation = Optional.empty();
		
		public TypedMappingBuilder withXSDFeature(XSDFeature feature) {
			this.feature = feature;
			return this;
		}
		public TypedMappingBuilder withContext(XSDSchemaMapperContext context) {
			this.context = context;
			return this;
		}
		public TypedMappingBuilder withOwner(VRClass owner) {
			this.owner = owner;
			return this;
		}
		
		public TypedMappingBuilder withCategory(Supplier<TypeCategory> category) {
			this.category = category;
			return this;
		}	
		public TypedMappingBuilder withMultiple(Supplier<Boolean> multiple) {
			this.multiple = multiple;
			return this;
		}	
		
		public TypedMappingBuilder withSimpleList(Supplier<Boolean> simpleList) {
			this.simpleList = simpleList;
			return this;
		}	
		
	
		public TypedMappingBuilder withType(Supplier<XSDTypeDefinition> type) {
			this.type = type;
			return this;
		}
		public TypedMappingBuilder withAnnotation(Optional<XSDAnnotation> annotation) {
			this.annotation  =annotation;
			return this;
		}
		
		public ITypedMapping build() {
			// Each supplier is called again on every getter call, so results follow any later
			// change in what it reads.
			return new ITypedMapping() {
				/**
				 * @see de.ixsaza.xsd.importer.internal.mapper.ITypedMapping#isMultiple()
				 */
				@Override
				public boolean isMultiple() {
					return Optional.ofNullable(multiple)
							.orElse(()-> Boolean.FALSE)
							.get();
				
				}
				/**
				 * @see de.ixsaza.xsd.importer.internal.mapper.ITypedMapping#isSimpleList()
				 */
				@Override
				public boolean isSimpleList() {
					return Optional.ofNullable(simpleList)
							.orElse(()-> Boolean.FALSE)
							.get();
				
				}
				/**
				 * @see de.ixsaza.xsd.importer.internal.mapper.ITypedMapping#isNillable()
				 */
				@Override
				public boolean isNillable() {
					// Elements use their declared nillable flag regardless of category.
					Optional<XSDFeature> element = Optional.ofNullable(getXSDFeature())
							.filter(XSDElementDeclaration.class::isInstance)
							;
					if (element.isPresent()) {
						return element
								.map(XSDElementDeclaration.class::cast)
								.map(XSDElementDeclaration::isNillable)
								.orElse(Boolean.FALSE);
					}
					Optional<XSDFeature> attribute = Optional.ofNullable(getXSDFeature())
							.filter(XSDAttributeDeclaration.class::isInstance)
									;
					// Attributes have no nillable flag, so an OBJECT-category attribute is taken
					// as nullable while a primitive one is not.
					if (attribute.isPresent()) {
						return TypeCategory.OBJECT.equals(getCategory());
					}
					// Any other feature, or none at all, is never nillable.
					return Boolean.FALSE;
					
				}
				
				@Override
				public XSDFeature getXSDFeature() {
					return feature;
				}
				
				@Override
				public Optional<XSDAnnotation> getXSDAnnotation() {
					return annotation;
				}
				
				@SuppressWarnings("unchecked")
				@Override
				public <T extends XSDTypeDefinition> Optional<T> getType() {
					// The cast is unchecked; a caller asking for the wrong subtype gets a
					// ClassCastException only when it reads the value.
					return (Optional<T>) Optional.ofNullable(
							Optional.ofNullable(type)
							  		.orElse(()->null)
							  		.get()).filter(Objects::nonNull);
				}
				@Override
				public VRClass getOwner() {
					return owner;
				}
				@Override
				public XSDSchemaMapperContext getContext() {
					return context;
				}
				@Override
				public TypeCategory getCategory() {
					return Optional.ofNullable(category)
							.orElse(()-> TypeCategory.OBJECT)
							.get();
				}


			};
		}
	}
	
	

}

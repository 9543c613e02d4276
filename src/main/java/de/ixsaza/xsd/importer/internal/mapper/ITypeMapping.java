package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.Type;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDTypeMapperContext;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDTypeMapperContext.TypeCategory;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.net.URI;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.xsd.XSDComplexTypeContent;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDContentTypeCategory;
import org.eclipse.xsd.XSDDerivationMethod;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Pairs an XSD type definition with its schema context and the category it is mapped as.
 */
public interface ITypeMapping<T extends XSDTypeDefinition> {
	T getTypeDefinition();
	/**
	 * @return the {@link XSDTypeMapperContext.TypeCategory}
	 */
	XSDTypeMapperContext.TypeCategory getCategory();
	
	/**
	 * @return the {@link XSDSchemaMapperContext}
	 */
	XSDSchemaMapperContext getContext();
	
	/**
	 * @return <code>true</code> if this TypeMapping belongs to a complex type which represents simple content
	 */
	boolean isSimpleContent();
	/**
	 * @return <code>true</code> if this TypeMapping belongs to a complex type which represents an extension
	 */
	boolean isExtension();
	/**
	 * @return <code>true</code> if this TypeMapping belongs to a complex type which represents mixed content
	 */
	boolean isMixedContent();
	/**
	 * @return the {@link RulePackage} corresponding to the target namespace of the type.
	 */
	Optional<RulePackage> getTargetPackage();
	/**
	 * Search the underlying {@link XSDParticle} in case of the containing {@link XSDComplexTypeDefinition} is complex.
	 * Otherwise it will be empty. 
	 * 
	 * @return a {@link Optional} of {@link XSDParticle} 
	 */
	Optional<XSDParticle> getXSDParticle();
	/**
	 * Search the underlying {@link XSDComplexTypeContent} in case of the containing {@link XSDComplexTypeDefinition} is complex.
	 * Otherwise it will be empty.
	 * 
	 * @return a {@link Optional} of {@link XSDComplexTypeContent}
	 */
	Optional<XSDComplexTypeContent> getXSDComplexTypeContent();
	/**
	 * @return {@link Optional} of a {@link Type} if already imported. Otherwise empty.
	 */
	Optional<Type> getImportedType();

	/**
	 * Fields left unset stay null; build fills in only the category, so context and type
	 * definition are passed through as given.
	 */
	public static class TypeMappingBuilder<T extends XSDTypeDefinition> {
		private T xsdTypeDefinition;
		private XSDSchemaMapperContext context;
		private Supplier<TypeCategory> category;
		
		public TypeMappingBuilder<T> xsdSchemaMapperContext(XSDSchemaMapperContext context) {
			this.context = context;
			return this;
		}
		
		public TypeMappingBuilder<T> xsdTypeDefinition(T xsdTypeDefinition) {
			this.xsdTypeDefinition = xsdTypeDefinition;
			return this;
		}
		
		public TypeMappingBuilder<T> withCategory(Supplier<TypeCategory> category) {
			this.category =category;
			return this;
		}
		
		
		@SuppressWarnings("unchecked")
		public ITypeMapping<? extends XSDTypeDefinition> build() {
			// Simple types default to OBJECT when they are enumerations and PRIMITVE otherwise, so
			// enumerations become classes rather than primitive values.
			if (xsdTypeDefinition instanceof XSDSimpleTypeDefinition) {
				XSDSimpleTypeDefinition simple = (XSDSimpleTypeDefinition)xsdTypeDefinition;
				// The empty body is required because TypeMappingStub is abstract.
				return new TypeMappingStub<XSDSimpleTypeDefinition>(
						context,
						simple,
						// Not determined flags --> default
						Optional.ofNullable(category).orElse(()-> 
								XSDUtil.isEnumerationType(simple)
									? TypeCategory.OBJECT
									: TypeCategory.PRIMITVE
									)) { };
				
			}
			
			// Complex types with no explicit category are always OBJECT.
			if (xsdTypeDefinition instanceof XSDComplexTypeDefinition) {
				return new TypeMappingStub<XSDComplexTypeDefinition>(
						context,
						(XSDComplexTypeDefinition)xsdTypeDefinition,
						// Not determined flags --> default
						Optional.ofNullable(category).orElse(()-> TypeCategory.OBJECT)
						) { };
			}
			// Reached for any other definition subtype and for a null type definition.
			throw new IllegalArgumentException("Unknown type");
		}
	}
	
	/**
	 * Holds only the three values it was built with; every other answer is derived from the type
	 * definition on each call.
	 */
	abstract public class TypeMappingStub<T extends XSDTypeDefinition> implements ITypeMapping<T> {
		private final XSDSchemaMapperContext context;
		private final T xsdTypeDefinition;
		private final Supplier<TypeCategory> category;
		
		public TypeMappingStub(
				XSDSchemaMapperContext context,
				T xsdTypeDefinition,
				Supplier<TypeCategory> category
				) {
			this.context = context;
			this.xsdTypeDefinition = xsdTypeDefinition;
			this.category = category;
		}
		
		
		@Override
		public TypeCategory getCategory() {
			return category.get();
		}

		@Override
		public boolean isMixedContent() {
			// Only complex types with non-null content can be mixed; simple types and empty
			// content give false.
			return Optional.ofNullable(getTypeDefinition())
				.filter(XSDComplexTypeDefinition.class::isInstance)
				.map(XSDComplexTypeDefinition.class::cast)
				.filter(noop-> getXSDComplexTypeContent().isPresent())
				.map(XSDComplexTypeDefinition::getContentTypeCategory)
				.map(XSDContentTypeCategory.MIXED_LITERAL::equals)
				.orElse(false);
		}

		@Override
		public boolean isSimpleContent() {
			// True only for a complex type derived by extension whose content is a simple type
			// definition, which is how simple content appears in this model.
			return isExtension()
				&& getXSDComplexTypeContent()
					.filter(XSDSimpleTypeDefinition.class::isInstance)
					// Make it Boolean
					.map(noop-> true)
					.orElse(false)
					;
		}
		
		@Override
		public Optional<XSDComplexTypeContent> getXSDComplexTypeContent() {
			// Empty for simple types and for complex types whose content is null.
			return Optional.ofNullable(getTypeDefinition())
					.filter(XSDComplexTypeDefinition.class::isInstance)
					.map(XSDComplexTypeDefinition.class::cast)
					.map(XSDComplexTypeDefinition::getContent)
					.filter(Objects::nonNull)
					;
		}
		
		@Override
		public Optional<XSDParticle> getXSDParticle() {
			// Content that is not a particle, such as simple type content, yields empty.
			return getXSDComplexTypeContent()
					.filter(XSDParticle.class::isInstance)
					.map(XSDParticle.class::cast);
		}

		@Override
		public boolean isExtension() {
			// Restriction and simple types both give false.
			return Optional.ofNullable(getTypeDefinition())
					.filter(XSDComplexTypeDefinition.class::isInstance)
					.map(XSDComplexTypeDefinition.class::cast)
					.map(XSDComplexTypeDefinition::getDerivationMethod)
					.map(XSDDerivationMethod.EXTENSION_LITERAL::equals)
					.orElse(false)
					;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T getTypeDefinition() {
			return xsdTypeDefinition;
		}

		@Override
		public XSDSchemaMapperContext getContext() {
			return context;
		}

		@Override
		public Optional<RulePackage> getTargetPackage() {
			// URI.create throws IllegalArgumentException on a namespace that is not a valid URI; a
			// null namespace gives empty.
			return 	Optional
				.ofNullable(getTypeDefinition())
				.map(XSDNamedComponent::getTargetNamespace)
				.map(URI::create)
				.map(getContext()::getMappedPackage);
				
		}
		
		@Override
		public Optional<Type> getImportedType() {
			// A null from the type mapper context means not yet imported.
			return Optional.ofNullable(
					getContext()
					.getTypeMapperContext()
					.getImportedType(this));
		}
		
		
		
	}

}

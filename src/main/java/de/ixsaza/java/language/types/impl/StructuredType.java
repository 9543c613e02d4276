/*
 * Models a class or interface by name, with an optional superclass and interfaces. It is used to
 * produce initialiser text, to decide conversions and to test assignability. Two names are kept:
 * the reflection name as given, with '$' for inner classes, and the source name with '.', which
 * output and equality use. Subtype tests walk the superclass and interfaces recursively through
 * isSubTypeOf. Equality and hash code both combine the name, the superclass and the interface
 * list.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.util.Collections;
import java.util.List;

public class StructuredType extends AbstractType implements IStructuredType {

	/**
	 * Source-form name, with '.' in place of '$'; output, conversions and equals all use this one.
	 */
	private final String fFullyQualifiedName;
	private final String fFullyQualifiedReflectionName;
	private final IStructuredType fSuperClass;
	private final List<IStructuredType> fInterfaces;
	/**
	 * When true, getInitCode emits a no-argument constructor call; otherwise it emits null.
	 */
	private final boolean constructable;
	
	public StructuredType(String fullyQualifiedName, boolean constructable, IStructuredType superClass, List<IStructuredType> interfaces) {
		super();
		this.fFullyQualifiedReflectionName = fullyQualifiedName;
		this.fFullyQualifiedName = sanitizeInnerClassNames(fullyQualifiedName);
		this.constructable = constructable;
		this.fSuperClass = superClass;
		// A null list becomes an empty list so loops, equals and hashCode need no null check. A
		// non-null list is stored as passed.
		this.fInterfaces = createNullSafeList(interfaces);
	}
	
	private static List<IStructuredType> createNullSafeList(List<IStructuredType> interfaces) {
		if (interfaces != null) {
			return interfaces;
		} else {
			return Collections.emptyList();
		}
	}

	public StructuredType(String fullyQualifiedName, boolean constructable, IStructuredType superClass) {
		this(fullyQualifiedName, constructable, superClass, null);
	}

	public StructuredType(String fullyQualifiedName, boolean constructable) {
		this(fullyQualifiedName, constructable, null, null);
	}

	@Override
	public String getFullyQualifiedName() {
		return this.fFullyQualifiedName;
	}
	
	/**
	 * For example, "a.B$C" becomes "a.B.C".
	 */
	private static String sanitizeInnerClassNames(String clazzName ) {
		// inner class names use '$' in reflection but '.' in generated source code
		return clazzName.replace('$', '.');
	}

	@Override
	public String getFullyQualifiedReflectionName() {
		return this.fFullyQualifiedReflectionName;
	}
	
	@Override
	public String getInitCode() {
		// For example, "new a.B.C()" for a constructable inner class.
		if(constructable) {
			return "new " +this.fFullyQualifiedName + "()";
		} else {
			return "null";
		}
	}
	
	@Override
	public IStructuredType getSuperClass() {
		return this.fSuperClass;
	}

	public ITypeConversion getTypeConversion(IType to) {
		// A target with the same source name counts as the same type, whatever hierarchy it was
		// built with.
		if(equalsFQN(this, to)) {
			return ITypeConversion.TRIVIAL_IDENDITY;
		} else if(to == StringType.INSTANCE) {
			// Any structure can become text through String.valueOf, which is classed as precision
			// loss.
			return new SimpleTypeConversion( new ConversionCost(ITypeConversion.COST_CLASS.PRECISION_LOSS), String.class.getName() + ".valueOf(", ")");
		} else if (to == ObjectType.INSTANCE) {
			return ITypeConversion.UP_CONVERSION_IDENDITY;
		} else if(to instanceof IStructuredType) {
			IStructuredType toStructure = (IStructuredType) to;
			// Other structures are reachable only as supertypes; a subtype or unrelated target
			// falls through to null.
			if(isSubTypeOf(toStructure)) {
				return ITypeConversion.UP_CONVERSION_IDENDITY;
			}
		}
		return null;
	}
	
	private static boolean equalsFQN(IType a, IType b) {
		// If either side is null the result is false, so an absent superclass never matches.
		return (a != null && b != null && a.getFullyQualifiedName().equals(b.getFullyQualifiedName()));
	}
	
	 public boolean isSubTypeOf(IStructuredType toStructure) {
		// Checks run in this order: same name, then the direct superclass, then any interface with
		// its own hierarchy, then the superclass's hierarchy. For example, if C extends B and B
		// implements I, then C.isSubTypeOf(I) fails the first three checks and succeeds through B.
		return 
			equalsFQN(this, toStructure) 
			|| equalsFQN(toStructure, this.fSuperClass) 
			|| isImplementingInterface(toStructure) 
			|| isAssignableFromSuperType(toStructure);
	}

	private boolean isImplementingInterface(IStructuredType toStructure) {
		for ( IStructuredType iface : this.fInterfaces) {
			// Recursion goes through each interface's own isSubTypeOf, so it ends only when the
			// hierarchy has no cycles.
			if( iface.isSubTypeOf(toStructure)) {
				return true;
			}
		}
		return false;
	}

	private boolean isAssignableFromSuperType(IStructuredType toStructure) {
		return this.fSuperClass != null ? this.fSuperClass.isSubTypeOf(toStructure) : false;
	}

	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof StructuredType ) {
			StructuredType other = (StructuredType) obj;
			// Names are compared in source form. Superclasses are compared with equals,
			// recursively, and the interface lists must match element by element, in order.
			if(this.fFullyQualifiedName.equals(other.getFullyQualifiedName())){
				if(this.fSuperClass == null) {
					return 
							other.getSuperClass() == null 
							&& this.fInterfaces.equals(other.getInterfaces())
							;
				} else {
					return 
							this.fSuperClass.equals(other.getSuperClass()) 
							&& this.fInterfaces.equals(other.getInterfaces())
							;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	} 
	
	@Override
	public int hashCode() {
		// Sums the same parts that equals compares, so equal objects hash alike.
		int result = 0;
		result += this.fFullyQualifiedName.hashCode();
		if(this.fSuperClass != null) {
			result += this.fSuperClass.hashCode();
		}
		result += this.fInterfaces.hashCode();
		return result;
	}

	@Override
	public List<IStructuredType> getInterfaces() {
		return this.fInterfaces;
	}
	
	@Override
	public boolean isPrimitive() {
		return false;
	}

	@Override
	public boolean isNumber() {
		return false;
	}

	@Override
	public boolean isImmutable() {
		// Structured types are treated as mutable.
		return false;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Structure ").append(getFullyQualifiedName());
		if(fSuperClass != null) {
			sb.append(" extends ").append(fSuperClass.getFullyQualifiedName());
		}
		
		if(fInterfaces != null && ! fInterfaces.isEmpty() ) {
			sb.append(" extends AbstractType implements ");
			for(IStructuredType is : fInterfaces) {
				sb.append(is.getFullyQualifiedName()).append(", ");
			}
		}
		
		return sb.toString();
	}

}

package de.ixsaza.xsd.binding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Attribute Block</b></em>
 * ', and utility methods for working with them. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeBlock#NONE <em>NONE</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeBlock#RESTRICTION <em>RESTRICTION</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeBlock#SUBSTITUTION <em>SUBSTITUTION</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeBlock#EXTENSION <em>EXTENSION</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeBlock()
 * @model
 * @generated
 */
public enum XSDAttributeBlock implements Enumerator {
   /**
    * The '<em><b>NONE</b></em>' literal object.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #NONE_VALUE
    * @generated
    * @ordered
    */
   NONE(0, "NONE", ""),

   /**
    * The '<em><b>RESTRICTION</b></em>' literal object.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #RESTRICTION_VALUE
    * @generated
    * @ordered
    */
   RESTRICTION(1, "RESTRICTION", "RESTRICTION"),

   /**
    * The '<em><b>SUBSTITUTION</b></em>' literal object.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #SUBSTITUTION_VALUE
    * @generated
    * @ordered
    */
   SUBSTITUTION(2, "SUBSTITUTION", "SUBSTITUTION"),

   /**
    * The '<em><b>EXTENSION</b></em>' literal object.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #EXTENSION_VALUE
    * @generated
    * @ordered
    */
   EXTENSION(3, "EXTENSION", "EXTENSION") ;

   /**
    * The '<em><b>NONE</b></em>' literal value.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #NONE
    * @model name="NONE" literal=""
    * @generated
    * @ordered
    */
   public static final int NONE_VALUE = 0;

   /**
    * The '<em><b>RESTRICTION</b></em>' literal value.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #RESTRICTION
    * @model name="RESTRICTION"
    * @generated
    * @ordered
    */
   public static final int RESTRICTION_VALUE = 1;

   /**
    * The '<em><b>SUBSTITUTION</b></em>' literal value.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #SUBSTITUTION
    * @model name="SUBSTITUTION"
    * @generated
    * @ordered
    */
   public static final int SUBSTITUTION_VALUE = 2;

   /**
    * The '<em><b>EXTENSION</b></em>' literal value.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #EXTENSION
    * @model name="EXTENSION"
    * @generated
    * @ordered
    */
   public static final int EXTENSION_VALUE = 3;

   /**
    * An array of all the '<em><b>Attribute Block</b></em>' enumerators.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   private static final XSDAttributeBlock[] VALUES_ARRAY =
      new XSDAttributeBlock[] {
         NONE,
         RESTRICTION,
         SUBSTITUTION,
         EXTENSION,
      };

   /**
    * A public read-only list of all the '<em><b>Attribute Block</b></em>' enumerators.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static final List<XSDAttributeBlock> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

   /**
    * Returns the '<em><b>Attribute Block</b></em>' literal with the specified literal value.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static XSDAttributeBlock get(String literal) {
      for (int i = 0; i < VALUES_ARRAY.length; ++i) {
         XSDAttributeBlock result = VALUES_ARRAY[i];
         if (result.toString().equals(literal)) {
            return result;
         }
      }
      return null;
   }

   /**
    * Returns the '<em><b>Attribute Block</b></em>' literal with the specified name.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static XSDAttributeBlock getByName(String name) {
      for (int i = 0; i < VALUES_ARRAY.length; ++i) {
         XSDAttributeBlock result = VALUES_ARRAY[i];
         if (result.getName().equals(name)) {
            return result;
         }
      }
      return null;
   }

   /**
    * Returns the '<em><b>Attribute Block</b></em>' literal with the specified integer value.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static XSDAttributeBlock get(int value) {
      switch (value) {
         case NONE_VALUE:
            return NONE;
         case RESTRICTION_VALUE:
            return RESTRICTION;
         case SUBSTITUTION_VALUE:
            return SUBSTITUTION;
         case EXTENSION_VALUE:
            return EXTENSION;
      }
      return null;
   }

   /**
    * Only this class can construct instances.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   private XSDAttributeBlock(int value, String name,  String literal) {
      this.value = value;
      this.name = name;
      this.literal = literal;
   }

   /**
    * The '<em><b>Value</b></em>' literal value.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   private final int value;

   /**
    * The '<em><b>Name</b></em>' literal object.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   private final String name;

   /**
    * The '<em><b>Literal</b></em>' literal object.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   private final String literal;

   /**
    * Returns the literal value of the enumerator, which is its int value.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public int getValue() {
     return value;
   }

   /**
    * Returns the name of the enumerator.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getName() {
     return name;
   }

   /**
    * Returns the literal of the enumerator.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getLiteral() {
     return literal;
   }

   /**
    * Returns the literal value of the enumerator, which is its string representation.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String toString() {
      return literal;
   }

} // XSDAttributeBlock

/*
 * Compares structured model values by content so they can serve as hash or set keys. Two values
 * match when their parent context, class name and class are equal and their attribute values form
 * the same set. Each attribute value is wrapped in a ConnectorKey that pairs a content-based key
 * for its value, built through ValueKey.create, with its typed initializable, so nested values are
 * compared recursively. hashCode(StructuredValue) hashes the same fields and the same set of
 * connector keys.
 */
package de.ixsaza.model.valuecompare;

import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueTypedInitializableConnector;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link ValueKey} for {@link StructuredValue}s.
 */
public class StructuredValueKey extends ValueKey<StructuredValue> {

  /**
   * Key for one attribute connector; two keys are equal when their values compare equal by content
   * and their typed initializables are equal.
   */
  public final static class ConnectorKey {

    private final ValueTypedInitializableConnector connector;

    protected ConnectorKey(ValueTypedInitializableConnector connector) {
      this.connector=connector;
    }

    private TypedInitializable getTyped(){
      return this.connector == null ? null : this.connector.getTypedInitializable();
    }
    
    /**
     * A new value key is built on every call, so hashCode and equals rebuild it each time; it is
     * null only when the connector itself is null.
     */
    private ValueKey<Value> getValueKey(){
      return this.connector == null ? null : ValueKey.create(this.connector.getValue());
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result= prime * result + (getValueKey() == null ? 0 : getValueKey().hashCode());
      result= prime * result + (getTyped() == null ? 0 : getTyped().hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass()) {
        return false;
      }
      ConnectorKey other= (ConnectorKey) obj;
      if (getValueKey() == null) {
        if (other.getValueKey() != null) {
          return false;
        }
      } else if (!getValueKey().equals(other.getValueKey())) {
        return false;
      }
      if (getTyped() == null) {
        if (other.getTyped() != null) {
          return false;
        }
      } else if (!getTyped().equals(other.getTyped())) {
        return false;
      }
      return true;
    }
  }

  public StructuredValueKey(StructuredValue value) {
    super(value);
  }

  /**
   * A null side equals a value with no attribute values, so null and an empty value match;
   * otherwise the scalar fields must match before the attributes are compared.
   */
  @Override
  protected boolean equals(StructuredValue v1, StructuredValue v2) {
    if (v1 == null) {
      return isEmpty(v2);
    }
    if (v2 == null) {
      return isEmpty(v1);
    }

    if (!equalsDeluxe(v1.getParentContext(), v2.getParentContext())){
      return false;
    }
    if (!equalsDeluxe(v1.getVrClassName(), v2.getVrClassName())){
      return false;
    }
    if (!equalsDeluxe(v1.getVrClass(), v2.getVrClass())){
      return false;
    }
    // Sets make the comparison ignore order, so attributes [a, b] equal [b, a], and attributes
    // with equal value and typed initializable collapse to one entry.
    Set<ConnectorKey> attr1=new HashSet<>();
    for(AttributeValue av:v1.getAttributeValues()){
      attr1.add(new ConnectorKey(av));
    }
    Set<ConnectorKey> attr2=new HashSet<>();
    for(AttributeValue av:v2.getAttributeValues()){
      attr2.add(new ConnectorKey(av));
    }
    return attr1.equals(attr2);
  }

  private boolean isEmpty(StructuredValue v){
    return v == null ? true : v.getAttributeValues().size() == 0;
  }
  
  @Override
  public int hashCode(StructuredValue v) {
    final int prime = 31;
    // For a null v every field contributes 0 and the empty set hashes to 0, so the result is 0.
    int result = 31 * (v != null && v.getParentContext() != null ? v.getParentContext().hashCode() : 0);
    result= prime * result + (v != null && v.getVrClass() != null ? v.getVrClass().hashCode() : 0);
    result= prime * result + (v != null && v.getVrClassName() != null ? v.getVrClassName().hashCode() : 0);
    Set<ConnectorKey> attr1=new HashSet<>();
    if (v != null)
      for(AttributeValue av:v.getAttributeValues())
        attr1.add(new ConnectorKey(av));
    result= prime * result + attr1.hashCode();
    return result;
  }
  
  /**
   * Null-tolerant equality: two nulls are equal, and a null never equals a non-null object.
   */
  private static boolean equalsDeluxe(Object o1,Object o2){
    if (o1 == null){
      return o2 == null;
    }
    return o1.equals(o2);
  }

}

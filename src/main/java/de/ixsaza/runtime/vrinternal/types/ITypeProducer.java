/*
 * Contract for converting a source value into the target class.
 */
package de.ixsaza.runtime.vrinternal.types;

public interface ITypeProducer<T> {

    Object produce(Object feedstock);

    Class<T> getTargetClass();

    boolean canProduce(Class<?> feedstockClass);
}
